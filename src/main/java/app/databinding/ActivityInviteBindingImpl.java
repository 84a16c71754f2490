/*
 * Concrete binding for a layout with no bound variables. A static table maps 24 view ids to array
 * slots 1 to 24, and mapBindings fills a 25-slot array with slot 0 as the root. The private
 * constructor casts slots into the superclass and tags the root with this binding. The only state
 * is one dirty-flag word, guarded by this object's lock: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityInviteBindingImpl extends ActivityInviteBinding {

    /**
     * Starts as -1, with every bit set, so the binding reads as pending from the start; the
     * constructor's invalidateAll then narrows it to 1.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRootView;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(yc.com.physician.R.id.top_constraintLayout, 1);
        sViewsWithIds.put(yc.com.physician.R.id.space, 2);
        sViewsWithIds.put(yc.com.physician.R.id.iv_back_back, 3);
        sViewsWithIds.put(yc.com.physician.R.id.iv_refresh, 4);
        sViewsWithIds.put(yc.com.physician.R.id.iv_invite_text, 5);
        sViewsWithIds.put(yc.com.physician.R.id.tv_rule, 6);
        sViewsWithIds.put(yc.com.physician.R.id.iv_invite_one, 7);
        sViewsWithIds.put(yc.com.physician.R.id.tv_reward_content, 8);
        sViewsWithIds.put(yc.com.physician.R.id.tv_invite, 9);
        sViewsWithIds.put(yc.com.physician.R.id.iv_invite_two, 10);
        sViewsWithIds.put(yc.com.physician.R.id.iv_two_code, 11);
        sViewsWithIds.put(yc.com.physician.R.id.iv_two_download, 12);
        sViewsWithIds.put(yc.com.physician.R.id.iv_two_gift, 13);
        sViewsWithIds.put(yc.com.physician.R.id.iv_invite_three, 14);
        sViewsWithIds.put(yc.com.physician.R.id.tv_my_reward, 15);
        sViewsWithIds.put(yc.com.physician.R.id.tv_invited, 16);
        sViewsWithIds.put(yc.com.physician.R.id.invited_num_constraint, 17);
        sViewsWithIds.put(yc.com.physician.R.id.tv_invited_num, 18);
        sViewsWithIds.put(yc.com.physician.R.id.tv_invited_person, 19);
        sViewsWithIds.put(yc.com.physician.R.id.iv_divider, 20);
        sViewsWithIds.put(yc.com.physician.R.id.tv_buyed, 21);
        sViewsWithIds.put(yc.com.physician.R.id.tv_buyed_num, 22);
        sViewsWithIds.put(yc.com.physician.R.id.tv_buyed_person, 23);
        sViewsWithIds.put(yc.com.physician.R.id.reward_recyclerview, 24);
    }

    /**
     * The slot count 25 is one more than the highest index in sViewsWithIds, because slot 0 holds
     * the root. A slot the mapping leaves unfilled stays null, and casting null succeeds, so that
     * view reaches the superclass as null.
     */
    public ActivityInviteBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private ActivityInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // mainContainer takes bindings[17], which sViewsWithIds assigns to
        // R.id.invited_num_constraint, and detailsList takes bindings[24], the
        // R.id.reward_recyclerview slot.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[17]
                , (ImageView) bindings[3]
                , (ImageView) bindings[20]
                , (ImageView) bindings[7]
                , (ImageView) bindings[5]
                , (ImageView) bindings[14]
                , (ImageView) bindings[10]
                , (ImageView) bindings[4]
                , (ImageView) bindings[11]
                , (ImageView) bindings[12]
                , (ImageView) bindings[13]
                , (RecyclerView) bindings[24]
                , (Space) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[21]
                , (TextView) bindings[22]
                , (TextView) bindings[23]
                , (TextView) bindings[9]
                , (TextView) bindings[16]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[15]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
        );
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        // Keying the tag by the library's dataBinding id lets the data binding library find this
        // binding again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
