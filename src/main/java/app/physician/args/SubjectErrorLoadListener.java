/*
 * Load-more handler for PhysicianSubjectErrorFragment that calls onNetworkConnected and leaves
 * pageNumber unchanged; SubjectErrorRefreshListener resets it first.
 */
package app.physician.args;

import yc.com.physician.ui.fragment.PhysicianSubjectErrorFragment;

public final class SubjectErrorLoadListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {
    public final PhysicianSubjectErrorFragment fragment;

    public SubjectErrorLoadListener(PhysicianSubjectErrorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        fragment.onNetworkConnected();
    }
}
