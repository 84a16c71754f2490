/*
 * A shared, stateless click handler: any button dismisses the dialog, clears
 * PhysicianUserInfoManager's data and finishes all tracked activities, without opening another
 * screen.
 */
package app.session.receiver;

import android.content.DialogInterface;

import app.scheduling.ActivityStack;
import yc.com.physician.utils.PhysicianUserInfoManager;

/**
 * 退出点击监听
 */
public final class LogoutDialogListener implements DialogInterface.OnClickListener {
    public static final LogoutDialogListener INSTANCE = new LogoutDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // 清除用户数据
        PhysicianUserInfoManager.Companion.getInstance().clear();
        ActivityStack.INSTANCE.finishAll();
    }
}
