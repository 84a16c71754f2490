/*
 * Binds the affiche-detail layout: viewIds gives six views their slots, the private constructor
 * casts each slot into a public field, and a dirty flag tracks whether a binding pass is still
 * due. The constructor and invalidateAll both set the flag before requesting a rebind, and
 * executeBindings only resets it, as nothing in the layout is bound to variables or observables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import yc.com.physician.R;
import yc.com.physician.ui.view.PhysicianTextWebView;

public class ActivityAfficheDetailBindingImpl extends ViewDataBinding {

    /**
     * Slot numbers for the affiche-detail views; slot 0 is the root, so the table fills 1 to 6 and
     * mapBindings needs 7 slots.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();

        viewIds.put(R.id.network_err_view, 1);
        viewIds.put(R.id.content_constraintLayout, 2);
        viewIds.put(R.id.tv_affiche_title, 3);
        viewIds.put(R.id.tv_browse_num, 4);
        viewIds.put(R.id.tv_affiche_time, 5);
        viewIds.put(R.id.affiche_webview, 6);
    }

    public final ConstraintLayout rootLayout;

    public final View networkErrView;

    public final ConstraintLayout contentConstraintLayout;

    public final TextView tvAfficheTitle;

    public final TextView tvBrowseNum;

    public final TextView tvAfficheTime;

    public final PhysicianTextWebView afficheWebview;

    public long dirtyFlags = -1L;

    public ActivityAfficheDetailBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        // Of the seven slots, affiche_webview sits at index 6 and is later cast to
        // PhysicianTextWebView.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, null, viewIds));
    }

    // _bindings[0] is the root view, the other slots follow viewIds
    private ActivityAfficheDetailBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0);

        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        // network_err_view is kept as a plain View, so any View subclass in the layout fits this
        // cast.
        this.networkErrView = (View) _bindings[1];
        this.contentConstraintLayout = (ConstraintLayout) _bindings[2];
        this.tvAfficheTitle = (TextView) _bindings[3];
        this.tvBrowseNum = (TextView) _bindings[4];
        this.tvAfficheTime = (TextView) _bindings[5];
        this.afficheWebview = (PhysicianTextWebView) _bindings[6];

        setRootTag(_root);

        synchronized (this) {
            // The dirty bit is set before requestRebind so hasPendingBindings is true until
            // executeBindings clears it.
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
