/*
 * Abstract base for a list binding with a deferred ViewStub; the constructor receives the root
 * LinearLayout, a RecyclerView, a SwipeRefreshLayout and a ViewStubProxy, and keeps only the root
 * and the proxy as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentCommonViewBinding extends ViewDataBinding {

    public final LinearLayout mRoot;

    public final androidx.databinding.ViewStubProxy stub;

    public FragmentCommonViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout mRoot, RecyclerView recyclerViewCommon, SwipeRefreshLayout swipeRefreshLayout, androidx.databinding.ViewStubProxy stub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRoot = mRoot;
        this.stub = stub;
    }
}
