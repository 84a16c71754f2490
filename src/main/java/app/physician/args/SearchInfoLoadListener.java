/*
 * Load-more handler for PhysicianSearchInformationFragment that calls onNetworkConnected without
 * changing the page index, which SearchInfoRefreshListener resets first.
 */
package app.physician.args;

import yc.com.physician.ui.fragment.PhysicianSearchInformationFragment;

public final class SearchInfoLoadListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {
    public final PhysicianSearchInformationFragment fragment;

    public SearchInfoLoadListener(PhysicianSearchInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        fragment.onNetworkConnected();
    }
}
