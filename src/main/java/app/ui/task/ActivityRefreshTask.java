/*
 * A Runnable that calls refresh on the held PhysicianBaseActivity each time it runs, so anything
 * that accepts Runnables can trigger the refresh.
 */
package app.ui.task;

import yc.com.physician.base.ui.activity.PhysicianBaseActivity;

/**
 * 页面刷新任务
 */
public final class ActivityRefreshTask implements Runnable {
    public final PhysicianBaseActivity activity;

    public ActivityRefreshTask(PhysicianBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.refresh();
    }
}
