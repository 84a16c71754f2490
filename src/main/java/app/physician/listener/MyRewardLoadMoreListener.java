package app.physician.listener;

import yc.com.physician.ui.activity.MyRewardActivity;

/**
 * 我的奖励
 */
public final class MyRewardLoadMoreListener implements g.d.a.c.a.d.d {

    public final MyRewardActivity activity;

    public MyRewardLoadMoreListener(MyRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        this.activity.initData();
    }
}
