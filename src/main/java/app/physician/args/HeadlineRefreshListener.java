/*
 * Swipe-to-refresh handler for PhysicianHeadlineFragment. It sets page to 1 and then calls
 * loadData, the same method HeadlineLoadListener calls, so only the reset separates a refresh from
 * loading more.
 */
package app.physician.args;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import yc.com.physician.ui.fragment.PhysicianHeadlineFragment;

public final class HeadlineRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PhysicianHeadlineFragment fragment;

    public HeadlineRefreshListener(PhysicianHeadlineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // Reload from the first page.
        fragment.page = 1;
        fragment.loadData();
    }
}
