/*
 * On pull-to-refresh, sets the test activity's page back to 1 before calling initData, so the
 * reload runs with the first page number.
 */
package app.physician.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import yc.com.physician.ui.activity.PhysicianSubjectTestActivity;

/**
 * 模拟测试下拉刷新
 */
public final class PhysicianSubjectTestRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final PhysicianSubjectTestActivity activity;

    public PhysicianSubjectTestRefreshListener(PhysicianSubjectTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        this.activity.page = 1;
        this.activity.initData();
    }

}
