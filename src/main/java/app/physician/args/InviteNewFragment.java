package app.physician.args;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.FragmentInviteNewBinding;

import kit.extension.view.ViewClickKt;

import ui.sheet.BaseBindingDialogFragment;

import yc.com.physician.R;
import yc.com.physician.ui.fragment.InviteNewFragmentInitListenerClosure;
import yc.com.physician.ui.fragment.InviteNewFragmentInitListenerClosure2;

public final class InviteNewFragment extends BaseBindingDialogFragment<FragmentInviteNewBinding> {

    @Override
    public int getLayoutId() {
        return 2131492958;
    }

    public void initData() {}

    @Override
    public float getWidthRatio() {
        return (float) 0.8;
    }

    @Override
    public void initViews() {
        View view=getView();
        if (view!=null){
            ImageView ivClose = view.findViewById(R.id.imgCancel);
            if (ivClose!=null){
                ViewClickKt.clickWithTrigger(ivClose, new InviteNewFragmentInitListenerClosure(this));
            }
        }
        View view2=getView();
        if (view2!=null){
            TextView save = view2.findViewById(R.id.save);
            if (save!=null){
                ViewClickKt.clickWithTrigger(save, new InviteNewFragmentInitListenerClosure2(this));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
