/*
 * Passes the adapter's load-more callback on to the note activity's initData, leaving pageNumber
 * as it is, unlike the refresh listener, which resets it.
 */
package app.physician.listener;

import yc.com.physician.ui.activity.PhysicianSubjectNoteActivity;

/**
 * 医生端:重点笔记:加载更多监听事件
 */
public final class PhysicianSubjectNoteLoadMoreListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {

    public final PhysicianSubjectNoteActivity activity;


    public PhysicianSubjectNoteLoadMoreListener(PhysicianSubjectNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        this.activity.initData();

    }
}
