/*
 * Swipe-to-refresh handler for PhysicianSubjectCollectFragment. It writes 1 into pageIndex and
 * then calls onNetworkConnected, the same entry point the load-more listener uses, so the reset is
 * what separates a refresh from a load-more.
 */
package app.physician.args;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import yc.com.physician.ui.fragment.PhysicianSubjectCollectFragment;

public final class CollectSubjectRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PhysicianSubjectCollectFragment fragment;

    public CollectSubjectRefreshListener(PhysicianSubjectCollectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // Reload from the first page.
        fragment.pageIndex = 1;
        fragment.onNetworkConnected();
    }
}
