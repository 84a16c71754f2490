/*
 * Declares the abstract binding type for the scan-code layout: four ImageViews and one TextView,
 * in the parameter order the implementing class must follow.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentScanCodeBinding extends ViewDataBinding {

    public FragmentScanCodeBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView grid1, ImageView grid2, ImageView grid3, ImageView grid4, TextView title) {
        super(bindingComponent, root, localFieldCount);
    }
}
