package app.physician.args;

import yc.com.physician.ui.fragment.PhysicianSubjectErrorFragment;

public final class SubjectErrorLoadListener implements g.d.a.c.a.d.d {
    public final PhysicianSubjectErrorFragment fragment;

    public SubjectErrorLoadListener(PhysicianSubjectErrorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        fragment.loadData();
    }
}
