package app.physician.listener;

import yc.com.physician.ui.activity.InviteActivity;

/**
 * 邀请活动界面,加载更多事件监听
 */
public final class InviteLoadMoreListener implements g.d.a.c.a.d.d {

    public final InviteActivity activity;

    public InviteLoadMoreListener(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        this.activity.loadMore();
    }
}
