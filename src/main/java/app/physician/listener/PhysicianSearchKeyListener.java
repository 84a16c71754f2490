/*
 * Turns the Enter key in the search field into a single call to the activity's onSearchOrCancel.
 */
package app.physician.listener;

import android.view.KeyEvent;
import android.view.View;

import yc.com.physician.ui.activity.PhysicianSearchActivity;

/**
 * 研修探索:搜索框,点击事件监听
 */
public final class PhysicianSearchKeyListener implements View.OnKeyListener {

    public final PhysicianSearchActivity activity;


    public PhysicianSearchKeyListener(PhysicianSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            // 按下(含长按的重复)与抬起都会来，只在抬起时搜索一次
            if (event.getAction() == KeyEvent.ACTION_UP) PhysicianSearchActivity.onSearchOrCancel(this.activity);
            // Returning true for both key actions consumes Enter before the view's own handling.
            // Every other key returns false and is handled normally.
            return true;
        }
        return false;
    }
}
