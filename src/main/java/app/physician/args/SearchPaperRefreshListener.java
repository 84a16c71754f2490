/*
 * Swipe-to-refresh handler for PhysicianSearchPaperFragment. setPageIndex(1) runs before
 * onNetworkConnected, the call the load-more listener also makes, so only the reset separates
 * them.
 */
package app.physician.args;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import yc.com.physician.ui.fragment.PhysicianSearchPaperFragment;

public final class SearchPaperRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PhysicianSearchPaperFragment fragment;

    public SearchPaperRefreshListener(PhysicianSearchPaperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // Reload from the first page.
        fragment.setPageIndex(1);
        fragment.onNetworkConnected();
    }
}
