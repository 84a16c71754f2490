package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class TextBinding extends TextBindingBase {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();

        viewIds.put(2131297209, 1);
        viewIds.put(2131297065, 2);
        viewIds.put(2131297041, 3);
        viewIds.put(2131297185, 4);
        viewIds.put(2131297152, 5);
        viewIds.put(2131297216, 6);
        viewIds.put(2131297225, 7);
        viewIds.put(2131297132, 8);
        viewIds.put(2131297029, 9);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public TextBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 10, null, viewIds));
    }

    // _bindings[0] is the root view, the other slots follow viewIds
    private TextBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {

        super(_bindingComponent, _root, 0, (TextView) _bindings[9], (TextView) _bindings[3], (TextView) _bindings[2], (TextView) _bindings[8], (TextView) _bindings[5], (TextView) _bindings[4], (TextView) _bindings[1], (TextView) _bindings[6], (TextView) _bindings[7]);

        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);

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
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
