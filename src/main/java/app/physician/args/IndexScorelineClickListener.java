/*
 * Banner click handler for the index screen. It takes the scoreline at the clicked position from
 * the list given at construction and opens PhysicianWebActivity with its title and content.
 */
package app.physician.args;

import java.util.List;

import yc.com.physician.model.bean.PhysicianScoreline;
import yc.com.physician.ui.activity.PhysicianWebActivity;
import yc.com.physician.ui.fragment.PhysicianIndexFragment;

public final class IndexScorelineClickListener implements com.youth.banner.listener.OnBannerListener {
    public final PhysicianIndexFragment fragment;
    public final List scorelines;

    public IndexScorelineClickListener(PhysicianIndexFragment physicianIndexFragment, List list) {
        this.fragment = physicianIndexFragment;
        this.scorelines = list;
    }

    @Override
    public final void OnBannerClick(int position) {
        // A null list gives a null scoreline, and the activity is then still started, with null
        // title and content. A non-null list must contain the clicked position, or get throws.
        PhysicianScoreline physicianScoreline = scorelines != null ? (PhysicianScoreline) scorelines.get(position) : null;
        PhysicianWebActivity.Companion.start(this.fragment.getActivity(), physicianScoreline != null ? physicianScoreline.getTitle() : null, null, physicianScoreline != null ? physicianScoreline.getContent() : null, true);
    }
}
