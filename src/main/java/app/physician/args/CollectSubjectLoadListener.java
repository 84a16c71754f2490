/*
 * Load-more handler for the subject collect list. It calls onNetworkConnected on the fragment and
 * leaves pageIndex as it is, unlike CollectSubjectRefreshListener, which resets it first.
 */
package app.physician.args;

import yc.com.physician.ui.fragment.PhysicianSubjectCollectFragment;

public final class CollectSubjectLoadListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {
    public final PhysicianSubjectCollectFragment fragment;

    public CollectSubjectLoadListener(PhysicianSubjectCollectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        fragment.onNetworkConnected();
    }
}
