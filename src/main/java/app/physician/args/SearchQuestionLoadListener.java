package app.physician.args;

import yc.com.physician.ui.fragment.PhysicianSearchQuestionBankFragment;

public final class SearchQuestionLoadListener implements g.d.a.c.a.d.d {
    public final PhysicianSearchQuestionBankFragment fragment;

    public SearchQuestionLoadListener(PhysicianSearchQuestionBankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        fragment.loadData();
    }
}
