/*
 * Sends pull-to-refresh on the exercise detail list straight to the activity's initData, with no
 * page or state reset before the call.
 */
package app.physician.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import yc.com.physician.ui.activity.PhysicianSubjectExerciseDetailActivity;

/**
 * 练习提分专项列表详情:刷新事件
 */
public final class PhysicianSubjectExerciseDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PhysicianSubjectExerciseDetailActivity activity;

    public PhysicianSubjectExerciseDetailRefreshListener(PhysicianSubjectExerciseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        this.activity.initData();
    }
}
