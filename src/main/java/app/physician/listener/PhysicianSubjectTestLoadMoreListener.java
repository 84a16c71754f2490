/*
 * Passes the adapter's load-more callback on to the test activity's initData, leaving page
 * unchanged, unlike the refresh listener, which resets it to 1.
 */
package app.physician.listener;

import yc.com.physician.ui.activity.PhysicianSubjectTestActivity;

/**
 * 模拟测试:加载更多
 */
public final class PhysicianSubjectTestLoadMoreListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {

    public final PhysicianSubjectTestActivity activity;

    public PhysicianSubjectTestLoadMoreListener(PhysicianSubjectTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        this.activity.initData();
    }
}
