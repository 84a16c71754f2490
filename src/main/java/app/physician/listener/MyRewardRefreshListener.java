/*
 * Sends pull-to-refresh on the reward list to the activity's initData, the same call the load-more
 * listener makes, and resets no page value first.
 */
package app.physician.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import yc.com.physician.ui.activity.MyRewardActivity;

/**
 * 我的奖励
 */
public final class MyRewardRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final MyRewardActivity activity;

    public MyRewardRefreshListener(MyRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        this.activity.initData();
    }
}
