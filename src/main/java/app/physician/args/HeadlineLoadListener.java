package app.physician.args;

import yc.com.physician.ui.fragment.PhysicianHeadlineFragment;

public final class HeadlineLoadListener implements g.d.a.c.a.d.d {
    public final PhysicianHeadlineFragment fragment;

    public HeadlineLoadListener(PhysicianHeadlineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        fragment.loadData();
    }
}
