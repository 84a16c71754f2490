/*
 * Sends pull-to-refresh on the exercise list straight to the activity's initData, with no page or
 * state reset before the call.
 */
package app.physician.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import yc.com.physician.ui.activity.PhysicianSubjectExerciseActivity;

/**
 * 练习提分专项下拉刷新
 */
public final class PhysicianSubjectExerciseRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PhysicianSubjectExerciseActivity activity;

    public PhysicianSubjectExerciseRefreshListener(PhysicianSubjectExerciseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        this.activity.initData();
    }
}
