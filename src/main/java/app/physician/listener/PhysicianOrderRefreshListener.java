/*
 * Sends pull-to-refresh on the order list to the activity's initData, the same call the order
 * load-more listener makes, with no page reset.
 */
package app.physician.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import yc.com.physician.ui.activity.PhysicianOrderActivity;

/**
 * 医生:我的订单
 */
public final class PhysicianOrderRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final PhysicianOrderActivity activity;

    public PhysicianOrderRefreshListener(PhysicianOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        this.activity.initData();
    }
}
