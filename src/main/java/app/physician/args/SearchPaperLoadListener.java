/*
 * Load-more handler for PhysicianSearchPaperFragment that calls onNetworkConnected without
 * changing the page index, which SearchPaperRefreshListener resets first.
 */
package app.physician.args;

import yc.com.physician.ui.fragment.PhysicianSearchPaperFragment;

public final class SearchPaperLoadListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {
    public final PhysicianSearchPaperFragment fragment;

    public SearchPaperLoadListener(PhysicianSearchPaperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        fragment.onNetworkConnected();
    }
}
