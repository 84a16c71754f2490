/*
 * Load-more handler for PhysicianHeadlineFragment that calls loadData without touching page;
 * HeadlineRefreshListener resets page before the same call.
 */
package app.physician.args;

import yc.com.physician.ui.fragment.PhysicianHeadlineFragment;

public final class HeadlineLoadListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {
    public final PhysicianHeadlineFragment fragment;

    public HeadlineLoadListener(PhysicianHeadlineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        fragment.loadData();
    }
}
