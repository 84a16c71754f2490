/*
 * Swipe-to-refresh handler for PhysicianCollectMainFragment: it sets the fragment's page field to
 * 1 and then calls loadNetData, so a refresh starts over instead of continuing from the page last
 * loaded.
 */
package app.physician.args;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import yc.com.physician.ui.fragment.PhysicianCollectMainFragment;

public final class CollectMainRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PhysicianCollectMainFragment fragment;

    public CollectMainRefreshListener(PhysicianCollectMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // Reload from the first page.
        fragment.page = 1;
        fragment.loadNetData();
    }
}
