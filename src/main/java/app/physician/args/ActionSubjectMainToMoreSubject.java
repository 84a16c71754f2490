/*
 * Carries the arguments for navigating from a subject main screen to a more-subjects screen: a
 * String "catelog_id" and an int "parent_id", kept in a raw map. toBundle copies whichever keys
 * were put. getParentId, hashCode and toString unbox "parent_id", so that entry must be put before
 * any of them runs or a NullPointerException follows.
 */
package app.physician.args;

import android.os.Bundle;

import java.util.HashMap;

import yc.com.physician.R;

public class ActionSubjectMainToMoreSubject {
    /**
     * Values must be a String under "catelog_id" and an Integer under "parent_id"; other types
     * make the casts below throw ClassCastException.
     */
    public final HashMap arguments;

    public ActionSubjectMainToMoreSubject() {
        this.arguments = new HashMap();
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("catelog_id")) {
            bundle.putString("catelog_id", (String) this.arguments.get("catelog_id"));
        }
        if (this.arguments.containsKey("parent_id")) {
            // The Integer is unboxed here, so a null value stored under "parent_id" throws instead
            // of being skipped.
            bundle.putInt("parent_id", ((Integer) this.arguments.get("parent_id")).intValue());
        }
        return bundle;
    }

    public String getCatelogId() {
        return (String) this.arguments.get("catelog_id");
    }

    public int getParentId() {
        return ((Integer) this.arguments.get("parent_id")).intValue();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (ActionSubjectMainToMoreSubject.class == obj.getClass()) {
                ActionSubjectMainToMoreSubject actionSubjectMainFragmentToMoreSubjectFragment = (ActionSubjectMainToMoreSubject) obj;
                if (this.arguments.containsKey("catelog_id") != actionSubjectMainFragmentToMoreSubjectFragment.arguments.containsKey("catelog_id")) {
                    return false;
                }
                if (getCatelogId() != null ? !getCatelogId().equals(actionSubjectMainFragmentToMoreSubjectFragment.getCatelogId()) : actionSubjectMainFragmentToMoreSubjectFragment.getCatelogId() != null) {
                    return false;
                }
                // parent_id is compared by presence first and then by unboxed value, so two
                // instances that both lack the key still reach getParentId.
                return this.arguments.containsKey("parent_id") == actionSubjectMainFragmentToMoreSubjectFragment.arguments.containsKey("parent_id") && getParentId() == actionSubjectMainFragmentToMoreSubjectFragment.getParentId();
            }
        }
        return false;
    }

    public int hashCode() {
        // The hash folds in the catelog id, the parent id and the action id. With no catelog id
        // and parent id 5 it is ((0 + 31) * 31 + 5) * 31 + action id, that is 29946 plus the
        // action id.
        return (((((getCatelogId() != null ? getCatelogId().hashCode() : 0) + 31) * 31) + getParentId()) * 31) + R.id.action_subjectMainFragment_to_moreSubjectFragment;
    }

    public String toString() {
        return new StringBuilder().append("ActionSubjectMainFragmentToMoreSubjectFragment(actionId=").append(R.id.action_subjectMainFragment_to_moreSubjectFragment).append("){catelogId=").append(getCatelogId()).append(", parentId=").append(getParentId()).append("}").toString();
    }
}
