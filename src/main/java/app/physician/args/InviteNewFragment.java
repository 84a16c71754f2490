/*
 * Dialog fragment built on BaseBindingDialogFragment that shows the fragment_invite_new layout and
 * reports a width ratio of 0.8 to the base class. Its setup wires two click handlers through
 * clickWithTrigger: the imgCancel image gets InviteNewCloseClick and the save text gets
 * InviteNewOpenInviteClick, each given this fragment.
 */
package app.physician.args;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.FragmentInviteNewBinding;

import kit.extension.view.ViewClickKt;

import ui.sheet.BaseBindingDialogFragment;

import yc.com.physician.R;
import yc.com.physician.ui.fragment.InviteNewCloseClick;
import yc.com.physician.ui.fragment.InviteNewOpenInviteClick;

public final class InviteNewFragment extends BaseBindingDialogFragment<FragmentInviteNewBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_invite_new;
    }

    /**
     * Nothing is loaded here; the dialog only reacts to the two clicks set up in initViews.
     */
    public void initData() {}

    @Override
    public float getWidthRatio() {
        return 0.8f;
    }

    @Override
    public void initViews() {
        // Views are looked up on the fragment's root view, which can be null. Each lookup is
        // skipped when the root or the view is missing, so a layout lacking one of the ids still
        // opens without that handler.
        View view=getView();
        if (view!=null){
            ImageView ivClose = view.findViewById(R.id.imgCancel);
            if (ivClose!=null){
                ViewClickKt.clickWithTrigger(ivClose, new InviteNewCloseClick(this));
            }
        }
        View view2=getView();
        if (view2!=null){
            TextView save = view2.findViewById(R.id.save);
            if (save!=null){
                ViewClickKt.clickWithTrigger(save, new InviteNewOpenInviteClick(this));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
