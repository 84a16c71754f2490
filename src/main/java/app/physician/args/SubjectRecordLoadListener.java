/*
 * Load-more handler for PhysicianSubjectRecordFragment that calls onNetworkConnected and leaves
 * currentPage unchanged; SubjectRecordRefreshListener resets it first.
 */
package app.physician.args;

import yc.com.physician.ui.fragment.PhysicianSubjectRecordFragment;

public final class SubjectRecordLoadListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {
    public final PhysicianSubjectRecordFragment fragment;

    public SubjectRecordLoadListener(PhysicianSubjectRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        fragment.onNetworkConnected();
    }
}
