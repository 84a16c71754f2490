/*
 * Swipe-to-refresh handler for PhysicianSubjectRecordFragment. It writes 1 into currentPage and
 * then calls onNetworkConnected, the same call the load-more listener makes, so the reset alone
 * separates a refresh from loading more.
 */
package app.physician.args;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import yc.com.physician.ui.fragment.PhysicianSubjectRecordFragment;

public final class SubjectRecordRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PhysicianSubjectRecordFragment fragment;

    public SubjectRecordRefreshListener(PhysicianSubjectRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // Reload from the first page.
        fragment.currentPage = 1;
        fragment.onNetworkConnected();
    }
}
