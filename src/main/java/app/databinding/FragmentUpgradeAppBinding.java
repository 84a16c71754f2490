/*
 * Holds the upgrade screen's nine views, an ImageView, seven TextViews and a ProgressBar, as
 * public final fields assigned once in the constructor. Code using the binding reads these fields
 * directly to update the views. The parameter order is what the implementing class follows when it
 * passes mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentUpgradeAppBinding extends ViewDataBinding {

    /**
     * Fields are final, so each reference is fixed at construction, though the view's contents can
     * still change.
     */
    public final ImageView ivClose;

    public final TextView tvTitle;

    public final TextView tvVersion;

    public final TextView tvPackage;

    public final TextView tvUpdateTime;

    public final TextView tvUpdateContent;

    public final TextView tvVersionNum;

    public final ProgressBar pbUpdate;

    public final TextView tvUpdata;

    /**
     * Each field takes its argument as given, so a null passed for a view stays null in its field.
     */
    public FragmentUpgradeAppBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvTitle, TextView tvVersion, TextView tvPackage, TextView tvUpdateTime, TextView tvUpdateContent, TextView tvVersionNum, ProgressBar pbUpdate, TextView tvUpdata) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
        this.tvVersion = tvVersion;
        this.tvPackage = tvPackage;
        this.tvUpdateTime = tvUpdateTime;
        this.tvUpdateContent = tvUpdateContent;
        this.tvVersionNum = tvVersionNum;
        this.pbUpdate = pbUpdate;
        this.tvUpdata = tvUpdata;
    }
}
