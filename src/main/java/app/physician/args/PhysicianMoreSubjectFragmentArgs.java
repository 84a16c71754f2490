/*
 * Reads a navigation argument Bundle into a map and exposes it through typed getters. fromBundle
 * is the only place that fills the map, and equals, hashCode and toString all read values back
 * through the getters. catelog_id is optional, while parent_id always ends up in the map.
 */
package app.physician.args;

import android.os.Bundle;

import java.util.HashMap;

public class PhysicianMoreSubjectFragmentArgs {
	/**
	 * Values keyed by the Bundle key names. The map is raw, so each getter casts its value back to
	 * the expected type.
	 */
	public final HashMap arguments = new HashMap();

	@SuppressWarnings("unchecked")
	public static PhysicianMoreSubjectFragmentArgs fromBundle(Bundle bundle) {
		PhysicianMoreSubjectFragmentArgs __result = new PhysicianMoreSubjectFragmentArgs();
		// Lets the Bundle unparcel its contents with this class's loader before any value is read.
		bundle.setClassLoader(PhysicianMoreSubjectFragmentArgs.class.getClassLoader());
		// If catelog_id is absent, the map gets no entry and getCatelogId returns null. If the key
		// is present with a null value, fromBundle throws instead.
		if (bundle.containsKey("catelog_id")) {
			String catelogId;
			catelogId = bundle.getString("catelog_id");
			if (catelogId == null) {
				throw new IllegalArgumentException("Argument \"catelog_id\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("catelog_id", catelogId);
		}
		if (bundle.containsKey("parent_id")) {
			int parentId;
			parentId = bundle.getInt("parent_id");
			__result.arguments.put("parent_id", parentId);
		} else {
			// A missing parent_id becomes 0, so getParentId can unbox safely on any instance built
			// by fromBundle.
			__result.arguments.put("parent_id", 0);
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	public String getCatelogId() {
		return (String) arguments.get("catelog_id");
	}

	@SuppressWarnings("unchecked")
	public int getParentId() {
		return (int) arguments.get("parent_id");
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || PhysicianMoreSubjectFragmentArgs.class != object.getClass()) {
			return false;
		}
		PhysicianMoreSubjectFragmentArgs that = (PhysicianMoreSubjectFragmentArgs) object;
		if (arguments.containsKey("catelog_id") != that.arguments.containsKey("catelog_id")) {
			return false;
		}
		if (getCatelogId() != null ? !getCatelogId().equals(that.getCatelogId()) : that.getCatelogId() != null) {
			return false;
		}
		if (arguments.containsKey("parent_id") != that.arguments.containsKey("parent_id")) {
			return false;
		}
		if (getParentId() != that.getParentId()) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// Example: with a null catelogId and parentId 0, the hash is 31 after the first step and
		// 961 after the second.
		result = 31 * result + (getCatelogId() != null ? getCatelogId().hashCode() : 0);
		result = 31 * result + getParentId();
		return result;
	}

	@Override
	public String toString() {
		return "PhysicianMoreSubjectFragmentArgs{"
				+ "catelogId=" + getCatelogId()
				+ ", parentId=" + getParentId()
				+ "}";
	}
}
