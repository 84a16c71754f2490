package app.physician.listener;

import yc.com.physician.ui.activity.PhysicianSubjectTestActivity;

/**
 * 模拟测试:加载更多
 */
public final class PhysicianSubjectTestLoadMoreListener implements g.d.a.c.a.d.d {

    public final PhysicianSubjectTestActivity activity;

    public PhysicianSubjectTestLoadMoreListener(PhysicianSubjectTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        this.activity.initData();
    }
}
