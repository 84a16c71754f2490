package app.physician.args;

import yc.com.physician.ui.fragment.PhysicianSubjectRecordFragment;

public final class SubjectRecordLoadListener implements g.d.a.c.a.d.d {
    public final PhysicianSubjectRecordFragment fragment;

    public SubjectRecordLoadListener(PhysicianSubjectRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        fragment.loadData();
    }
}
