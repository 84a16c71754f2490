package app.physician.args;

import yc.com.physician.ui.fragment.PhysicianSearchInformationFragment;

public final class SearchInfoLoadListener implements g.d.a.c.a.d.d {
    public final PhysicianSearchInformationFragment fragment;

    public SearchInfoLoadListener(PhysicianSearchInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        fragment.loadData();
    }
}
