/*
 * Reads the subject main screen's arguments from a Bundle into a raw map: an optional, non-null
 * String "catelog_id" and an int "parent_id" that defaults to 0 when absent. fromBundle always
 * stores "parent_id", so getParentId and the equality, hash and text methods that use it find a
 * value for instances it builds. An instance made by the public constructor has no entries until
 * its map is filled.
 */
package app.physician.args;

import android.os.Bundle;

import java.util.HashMap;

public class SubjectMainFragmentArgs {
    public final HashMap arguments;

    public SubjectMainFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static SubjectMainFragmentArgs fromBundle(Bundle bundle) {
        SubjectMainFragmentArgs physicianSubjectMainFragmentArgs = new SubjectMainFragmentArgs();
        // The class loader is set before reading so that unparcelling uses this app's classes.
        bundle.setClassLoader(SubjectMainFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("catelog_id")) {
            String string = bundle.getString("catelog_id");
            if (string != null) {
                physicianSubjectMainFragmentArgs.arguments.put("catelog_id", string);
            } else {
                // A key that is present but null fails fast here, while an absent key simply
                // leaves getCatelogId returning null.
                throw new IllegalArgumentException("Argument \"catelog_id\" is marked as non-null but was passed a null value.");
            }
        }
        // parent_id is stored in both branches, with 0 when the Bundle lacks it. A Bundle without
        // the key and one holding 0 therefore produce equal args.
        if (bundle.containsKey("parent_id")) {
            int parentId = bundle.getInt("parent_id");
            physicianSubjectMainFragmentArgs.arguments.put("parent_id", Integer.valueOf(parentId));

        } else {
            physicianSubjectMainFragmentArgs.arguments.put("parent_id", 0);
        }
        return physicianSubjectMainFragmentArgs;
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
            if (SubjectMainFragmentArgs.class == obj.getClass()) {
                SubjectMainFragmentArgs physicianSubjectMainFragmentArgs = (SubjectMainFragmentArgs) obj;
                if (this.arguments.containsKey("catelog_id") != physicianSubjectMainFragmentArgs.arguments.containsKey("catelog_id")) {
                    return false;
                }
                if (getCatelogId() != null ? !getCatelogId().equals(physicianSubjectMainFragmentArgs.getCatelogId()) : physicianSubjectMainFragmentArgs.getCatelogId() != null) {
                    return false;
                }
                // Presence is checked before the unboxed value. For instances from fromBundle both
                // sides always hold the key, so only the numbers decide.
                return this.arguments.containsKey("parent_id") == physicianSubjectMainFragmentArgs.arguments.containsKey("parent_id") && getParentId() == physicianSubjectMainFragmentArgs.getParentId();
            }
        }
        return false;
    }

    public int hashCode() {
        // No action id is added here. With no catelog id and the default parent id 0 the hash is
        // (0 + 31) * 31 + 0 = 961, and parent id 3 gives 964.
        return (((getCatelogId() != null ? getCatelogId().hashCode() : 0) + 31) * 31) + getParentId();
    }

    public String toString() {
        return new StringBuilder().append("PhysicianSubjectMainFragmentArgs{catelogId=").append(getCatelogId()).append(", parentId=").append(getParentId()).append("}").toString();
    }
}
