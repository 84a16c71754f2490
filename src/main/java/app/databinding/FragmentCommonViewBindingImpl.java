/*
 * Binds a refreshable list layout that also holds a ViewStub. Construction maps four slots, wraps
 * slot 3 in a ViewStubProxy, links the proxy back to this binding and marks the binding dirty.
 * executeBindings clears the flag. Then, once the stub has been inflated and produced its own
 * binding, it runs that child's pending bindings too, so the stub's content is refreshed in the
 * same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class FragmentCommonViewBindingImpl extends FragmentCommonViewBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();

        viewIds.put(yc.com.physician.R.id.swipeRefreshLayout, 1);
        viewIds.put(yc.com.physician.R.id.recyclerView_common, 2);
        viewIds.put(yc.com.physician.R.id.viewStub, 3);
    }

    public long dirtyFlags = -1L;

    public FragmentCommonViewBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, viewIds));
    }

    // _bindings[0] is the root view, the other slots follow viewIds
    private FragmentCommonViewBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The stub is wrapped in a new proxy here because a ViewStub is replaced by its inflated
        // layout, and the proxy keeps a stable handle across that inflation.
        super(_bindingComponent, _root, 0, (LinearLayout) _bindings[0], (RecyclerView) _bindings[2], (SwipeRefreshLayout) _bindings[1], new androidx.databinding.ViewStubProxy((ViewStub) _bindings[3]));

        this.mRoot.setTag(null);

        // Linking the containing binding lets the proxy attach the inflated layout's binding to
        // this one.
        this.stub.setContainingBinding(this);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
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

        // the stub's binding exists only once the stub has been inflated
        ViewDataBinding _childBinding = this.stub.getBinding();

        if (_childBinding != null) {
            // Running the child here means one executePendingBindings on the parent also flushes
            // the stub's content.
            _childBinding.executePendingBindings();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
