/*
 * Swipe-to-refresh handler for PhysicianSearchQuestionBankFragment. setPageIndex(1) runs before
 * onNetworkConnected, the same call the load-more listener makes, so the reset alone separates a
 * refresh from loading more.
 */
package app.physician.args;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import yc.com.physician.ui.fragment.PhysicianSearchQuestionBankFragment;

public final class SearchQuestionRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PhysicianSearchQuestionBankFragment fragment;

    public SearchQuestionRefreshListener(PhysicianSearchQuestionBankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // Reload from the first page.
        fragment.setPageIndex(1);
        fragment.onNetworkConnected();
    }
}
