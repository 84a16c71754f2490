/*
 * Binds the about screen's layout without any data: the static id table tells
 * ViewDataBinding.mapBindings which views to collect, and the constructor casts each collected
 * slot into a public field. One dirty flag records whether a binding pass is pending.
 * invalidateAll sets it and schedules a pass, executeBindings only clears it, and
 * hasPendingBindings reports it, since there are no variables or observable fields to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import yc.com.physician.R;
import yc.com.physician.ui.view.PhysicianMineItemLayout;

public class ActivityAboutBindingImpl extends ViewDataBinding {

    /**
     * Maps each layout view id to its slot in the bindings array; slot 0 is kept for the root, so
     * these slots run from 1 to 8.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();

        viewIds.put(R.id.tv_about_name, 1);
        viewIds.put(R.id.mil_about_versions, 2);
        viewIds.put(R.id.mil_about_website, 3);
        viewIds.put(R.id.mil_about_qq, 4);
        viewIds.put(R.id.mil_about_email, 5);
        viewIds.put(R.id.tv_check_version, 6);
        viewIds.put(R.id.tv_user_protocol, 7);
        viewIds.put(R.id.tv_private_policy, 8);
    }

    public final LinearLayout rootLayout;

    public final TextView tvAboutName;

    public final PhysicianMineItemLayout milAboutVersions;

    public final PhysicianMineItemLayout milAboutWebsite;

    public final PhysicianMineItemLayout milAboutQq;

    public final PhysicianMineItemLayout milAboutEmail;

    public final TextView tvCheckVersion;

    public final TextView tvUserProtocol;

    public final TextView tvPrivatePolicy;

    public long dirtyFlags = -1L;

    public ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        // Nine slots: the root plus the eight ids in viewIds, so the view with id tv_about_name
        // lands in slot 1 and becomes tvAboutName.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 9, null, viewIds));
    }

    // _bindings[0] is the root view, the other slots follow viewIds
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0);

        this.rootLayout = (LinearLayout) _bindings[0];
        // Clears the root's plain tag; the binding itself is attached under a separate tag key by
        // setRootTag below.
        this.rootLayout.setTag(null);
        this.tvAboutName = (TextView) _bindings[1];
        this.milAboutVersions = (PhysicianMineItemLayout) _bindings[2];
        this.milAboutWebsite = (PhysicianMineItemLayout) _bindings[3];
        this.milAboutQq = (PhysicianMineItemLayout) _bindings[4];
        this.milAboutEmail = (PhysicianMineItemLayout) _bindings[5];
        this.tvCheckVersion = (TextView) _bindings[6];
        this.tvUserProtocol = (TextView) _bindings[7];
        this.tvPrivatePolicy = (TextView) _bindings[8];

        setRootTag(_root);

        synchronized (this) {
            // Overwrites the initial -1 with the single dirty bit so hasPendingBindings reports
            // true until the first pass runs.
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change ever calls for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
