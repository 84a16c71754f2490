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
            PhysicianSearchActivity.onSearchOrCancel(this.activity);
            return true;
        }
        return false;
    }
}
