package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class EditListBinding extends EditListBindingBase {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();

        viewIds.put(2131297003, 1);
        viewIds.put(2131296853, 2);
        viewIds.put(2131296582, 3);
        viewIds.put(2131296882, 4);
        viewIds.put(2131296488, 5);
        viewIds.put(2131296627, 6);
        viewIds.put(2131297174, 7);
        viewIds.put(2131296686, 8);
        viewIds.put(2131297106, 9);
        viewIds.put(2131296544, 10);
        viewIds.put(2131297089, 11);
        viewIds.put(2131296545, 12);
        viewIds.put(2131296338, 13);
        viewIds.put(2131297031, 14);
        viewIds.put(2131296339, 15);
        viewIds.put(2131296533, 16);
        viewIds.put(2131296887, 17);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public EditListBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 18, null, viewIds));
    }

    // _bindings[0] is the root view, the other slots follow viewIds
    private EditListBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {

        super(_bindingComponent, _root, 0, (ConstraintLayout) _bindings[13], (RecyclerView) _bindings[15], (EditText) _bindings[5], (Group) _bindings[16], (ConstraintLayout) _bindings[10], (RecyclerView) _bindings[12], (ImageView) _bindings[3], (ImageView) _bindings[6], (ConstraintLayout) _bindings[8], (RelativeLayout) _bindings[2], (ConstraintLayout) _bindings[4], (RecyclerView) _bindings[17], (ConstraintLayout) _bindings[1], (TextView) _bindings[14], (TextView) _bindings[11], (TextView) _bindings[9], (TextView) _bindings[7]);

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
