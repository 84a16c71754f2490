package app.physician.args;

import yc.com.physician.ui.fragment.PhysicianSubjectCollectFragment;

public final class CollectSubjectLoadListener implements g.d.a.c.a.d.d {
    public final PhysicianSubjectCollectFragment fragment;

    public CollectSubjectLoadListener(PhysicianSubjectCollectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        fragment.loadData();
    }
}
