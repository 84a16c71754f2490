/*
 * Swipe-to-refresh handler for PhysicianSubjectErrorFragment. It writes 1 into pageNumber and then
 * calls onNetworkConnected, the same entry point the load-more listener uses, so the reset is what
 * marks a refresh.
 */
package app.physician.args;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import yc.com.physician.ui.fragment.PhysicianSubjectErrorFragment;

public final class SubjectErrorRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PhysicianSubjectErrorFragment fragment;

    public SubjectErrorRefreshListener(PhysicianSubjectErrorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // Reload from the first page.
        fragment.pageNumber = 1;
        fragment.onNetworkConnected();
    }
}
