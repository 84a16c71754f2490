/*
 * Base binding for the invite layout; it keeps two views, the cancel image and the save text, and
 * passes the local field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentInviteNewBinding extends ViewDataBinding {

    public final ImageView imgCancel;

    public final TextView save;

    public FragmentInviteNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCancel, TextView save) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCancel = imgCancel;
        this.save = save;
    }
}
