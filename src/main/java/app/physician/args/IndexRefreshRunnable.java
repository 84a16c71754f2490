/*
 * Runnable wrapper that calls refresh on the held PhysicianIndexFragment, so the refresh can be
 * handed to anything that takes a Runnable.
 */
package app.physician.args;

import yc.com.physician.ui.fragment.PhysicianIndexFragment;

public final class IndexRefreshRunnable implements Runnable {
    public final PhysicianIndexFragment fragment;

    public IndexRefreshRunnable(PhysicianIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.refresh();
    }
}
