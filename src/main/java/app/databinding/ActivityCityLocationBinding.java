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

    public ActivityCityLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, RecyclerView firstLayout, EditText secondInfoText, Group inputLayout, ConstraintLayout secondPromptText, RecyclerView thirdShiftText, ImageView thirdShiftArrow, ImageView secondInfoText2, ConstraintLayout thirdShiftButton, RelativeLayout mRoot, ConstraintLayout secondTriggerImage, RecyclerView firstHost, ConstraintLayout detailLayout, TextView rootLayout2, TextView inputLayout2, TextView inputLayoutGroup, TextView secondLayout) {

        super(_bindingComponent, _root, _localFieldCount);
    }
}
