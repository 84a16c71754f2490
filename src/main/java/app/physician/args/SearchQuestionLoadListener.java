/*
 * Load-more handler for PhysicianSearchQuestionBankFragment that calls onNetworkConnected and
 * leaves the page index as it is; SearchQuestionRefreshListener resets it first.
 */
package app.physician.args;

import yc.com.physician.ui.fragment.PhysicianSearchQuestionBankFragment;

public final class SearchQuestionLoadListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {
    public final PhysicianSearchQuestionBankFragment fragment;

    public SearchQuestionLoadListener(PhysicianSearchQuestionBankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        fragment.onNetworkConnected();
    }
}
