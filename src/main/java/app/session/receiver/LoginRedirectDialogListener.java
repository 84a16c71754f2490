/*
 * On a dialog button click, opens PhysicianLoginMainActivity from the stored context when there is
 * one, dismisses the dialog, clears PhysicianUserInfoManager's data and finishes every activity
 * that ActivityStack tracks.
 */
package app.session.receiver;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import app.scheduling.ActivityStack;
import yc.com.physician.ui.activity.PhysicianLoginMainActivity;
import yc.com.physician.utils.PhysicianUserInfoManager;

/**
 * 跳转登录点击监听
 */
public final class LoginRedirectDialogListener implements DialogInterface.OnClickListener {
    public final Context context;

    public LoginRedirectDialogListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // A null context skips the navigation, but the user data is still cleared and the
        // activities still finish.
        if (context != null) {
            context.startActivity(new Intent(context, PhysicianLoginMainActivity.class));
        }
        dialog.dismiss();
        // 清除用户数据
        PhysicianUserInfoManager.Companion.getInstance().clear();
        ActivityStack.INSTANCE.finishAll();
    }
}
