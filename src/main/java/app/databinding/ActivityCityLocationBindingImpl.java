/*
 * Binds the city-location layout: viewIds gives seventeen views slots 1 to 17, the private
 * constructor reorders those slots into the base constructor's parameter order and keeps the root,
 * and one dirty bit marks a pending binding pass. Nothing is bound to data here, so
 * executeBindings only clears the bit that invalidateAll and the constructor set.
 */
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

import yc.com.physician.R;

public class ActivityCityLocationBindingImpl extends ActivityCityLocationBinding {

    /**
     * Slot numbers follow the order the ids are put in; slot 0 is the root and is not in the
     * table.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();

        viewIds.put(R.id.top_constraintLayout, 1);
        viewIds.put(R.id.rl_back_back, 2);
        viewIds.put(R.id.iv_back, 3);
        viewIds.put(R.id.search_container, 4);
        viewIds.put(R.id.et_search_content, 5);
        viewIds.put(R.id.iv_search_cancel, 6);
        viewIds.put(R.id.tv_search, 7);
        viewIds.put(R.id.location_constraintLayout, 8);
        viewIds.put(R.id.tv_location_title, 9);
        viewIds.put(R.id.hot_location_constraintLayout, 10);
        viewIds.put(R.id.tv_hot_location, 11);
        viewIds.put(R.id.hot_location_recyclerView, 12);
        viewIds.put(R.id.all_location_constraintLayout, 13);
        viewIds.put(R.id.tv_all_location, 14);
        viewIds.put(R.id.all_location_recyclerView, 15);
        viewIds.put(R.id.group, 16);
        viewIds.put(R.id.search_result_recyclerView, 17);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public ActivityCityLocationBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        // Eighteen slots: the root plus the seventeen mapped ids.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 18, null, viewIds));
    }

    // _bindings[0] is the root view, the other slots follow viewIds
    private ActivityCityLocationBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {

        // Each cast matches a slot to the parameter for the same view:
        // all_location_constraintLayout sits in slot 13 but is the first view argument, and
        // tv_search in slot 7 is the last.
        super(_bindingComponent, _root, 0, (ConstraintLayout) _bindings[13], (RecyclerView) _bindings[15], (EditText) _bindings[5], (Group) _bindings[16], (ConstraintLayout) _bindings[10], (RecyclerView) _bindings[12], (ImageView) _bindings[3], (ImageView) _bindings[6], (ConstraintLayout) _bindings[8], (RelativeLayout) _bindings[2], (ConstraintLayout) _bindings[4], (RecyclerView) _bindings[17], (ConstraintLayout) _bindings[1], (TextView) _bindings[14], (TextView) _bindings[11], (TextView) _bindings[9], (TextView) _bindings[7]);

        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);

        // Stores this binding under the data-binding tag key on the root view.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            // Replaces the initial -1 with the single bit, so hasPendingBindings is true until the
            // scheduled pass runs executeBindings.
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
        // Returns false because no observable fields are registered (count 0).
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
