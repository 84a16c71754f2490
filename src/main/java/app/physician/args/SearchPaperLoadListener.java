package app.physician.args;

import yc.com.physician.ui.fragment.PhysicianSearchPaperFragment;

public final class SearchPaperLoadListener implements g.d.a.c.a.d.d {
    public final PhysicianSearchPaperFragment fragment;

    public SearchPaperLoadListener(PhysicianSearchPaperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        fragment.loadData();
    }
}
