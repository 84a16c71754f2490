/*
 * Declares the abstract binding type for the search-history layout, taking a ConstraintLayout, an
 * ImageView, two RecyclerViews and two TextViews in a fixed order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSearchHistoryRecBinding extends ViewDataBinding {

    public FragmentSearchHistoryRecBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout containerMain, ImageView fullImg, RecyclerView imageRecycler, RecyclerView smallImgList, TextView uploadIcon, TextView uploadText) {
        super(bindingComponent, root, localFieldCount);
    }
}
