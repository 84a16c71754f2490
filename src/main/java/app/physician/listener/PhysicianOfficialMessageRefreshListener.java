/*
 * Sends pull-to-refresh on the official message screen straight to the activity's initData, with
 * no extra state change before the call.
 */
package app.physician.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import yc.com.physician.ui.activity.PhysicianOfficialMessageActivity;

/**
 * 医生:官方消息,下拉刷新响应事件监听
 */
public final class PhysicianOfficialMessageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final PhysicianOfficialMessageActivity activity;

    public PhysicianOfficialMessageRefreshListener(PhysicianOfficialMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        this.activity.initData();
    }
}
