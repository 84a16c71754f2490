/*
 * Abstract base for the city-location layout binding. Its constructor lists seventeen views in
 * alphabetical order of their parameter names, from allLocationConstraintLayout to tvSearch, which
 * is the order the Impl subclass must pass its slots in. It stores none of them and forwards only
 * the component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityCityLocationBinding extends ViewDataBinding {

    public ActivityCityLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout allLocationConstraintLayout, RecyclerView allLocationRecyclerView, EditText etSearchContent, Group group, ConstraintLayout hotLocationConstraintLayout, RecyclerView hotLocationRecyclerView, ImageView ivBack, ImageView ivSearchCancel, ConstraintLayout locationConstraintLayout, RelativeLayout rlBackBack, ConstraintLayout searchContainer, RecyclerView searchResultRecyclerView, ConstraintLayout topConstraintLayout, TextView tvAllLocation, TextView tvHotLocation, TextView tvLocationTitle, TextView tvSearch) {

        super(_bindingComponent, _root, _localFieldCount);
    }
}
