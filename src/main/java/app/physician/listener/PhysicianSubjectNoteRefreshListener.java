/*
 * On pull-to-refresh, sets the note activity's pageNumber back to 1 before calling initData, so
 * that call runs with the first page number.
 */
package app.physician.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import yc.com.physician.ui.activity.PhysicianSubjectNoteActivity;

/**
 * 医生端:重点笔记:下拉刷新
 */
public final class PhysicianSubjectNoteRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final PhysicianSubjectNoteActivity activity;

    public PhysicianSubjectNoteRefreshListener(PhysicianSubjectNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        this.activity.pageNumber = 1;
        this.activity.initData();
    }

}
