/*
 * Passes the adapter's load-more callback on to the order activity's initData, the same call
 * PhysicianOrderRefreshListener makes.
 */
package app.physician.listener;

import yc.com.physician.ui.activity.PhysicianOrderActivity;

/**
 * 我的订单:加载更多事件监听
 */
public final class PhysicianOrderLoadMoreListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {
    public final PhysicianOrderActivity activity;

    public PhysicianOrderLoadMoreListener(PhysicianOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        this.activity.initData();
    }
}
