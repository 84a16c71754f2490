/*
 * Passes the adapter's load-more callback on to the invite activity's loadRewardList.
 */
package app.physician.listener;

import yc.com.physician.ui.activity.InviteActivity;

/**
 * 邀请活动界面,加载更多事件监听
 */
public final class InviteLoadMoreListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {

    public final InviteActivity activity;

    public InviteLoadMoreListener(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        this.activity.loadRewardList();
    }
}
