/*
 * Swipe-to-refresh handler for PhysicianSearchInformationFragment. setPageIndex(1) runs before
 * onNetworkConnected, the same call the load-more listener makes, so only the reset separates the
 * two.
 */
package app.physician.args;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import yc.com.physician.ui.fragment.PhysicianSearchInformationFragment;

public final class SearchInfoRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PhysicianSearchInformationFragment fragment;

    public SearchInfoRefreshListener(PhysicianSearchInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // Reload from the first page.
        fragment.setPageIndex(1);
        fragment.onNetworkConnected();
    }
}
