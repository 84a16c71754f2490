/*
 * Passes the adapter's load-more callback on to the reward activity's initData, the same call
 * MyRewardRefreshListener makes, and changes no page state first.
 */
package app.physician.listener;

import yc.com.physician.ui.activity.MyRewardActivity;

/**
 * 我的奖励
 */
public final class MyRewardLoadMoreListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {

    public final MyRewardActivity activity;

    public MyRewardLoadMoreListener(MyRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        this.activity.initData();
    }
}
