/*
 * Holds the navigation arguments for moving from a service list to a service detail screen in a
 * raw map keyed by "service_id". It turns them into a Bundle for the receiving destination. Its
 * equality and hashing work on the id, and the hash and text form also include the generated
 * action id R.id.action_serviceList_to_serviceDetail.
 */
package app.physician.args;

import android.os.Bundle;

import java.util.HashMap;

import yc.com.physician.R;

public class ActionServiceListToServiceDetail {
    /**
     * Callers fill this map directly. Only the "service_id" entry is read, and its value must be a
     * String or the casts in toBundle and getServiceId throw ClassCastException.
     */
    public final HashMap arguments;

    public ActionServiceListToServiceDetail() {
        this.arguments = new HashMap();
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The key is copied only when present, so an absent id leaves the Bundle empty rather than
        // holding a null entry.
        if (this.arguments.containsKey("service_id")) {
            bundle.putString("service_id", (String) this.arguments.get("service_id"));
        }
        return bundle;
    }

    public String getServiceId() {
        return (String) this.arguments.get("service_id");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (ActionServiceListToServiceDetail.class == obj.getClass()) {
                ActionServiceListToServiceDetail actionServiceListToServiceDetail = (ActionServiceListToServiceDetail) obj;
                // Key presence is compared before the value, so a map holding "service_id" mapped
                // to null is not equal to an empty map, even though both getters return null.
                if (this.arguments.containsKey("service_id") != actionServiceListToServiceDetail.arguments.containsKey("service_id")) {
                    return false;
                }
                if (getServiceId() != null ? getServiceId().equals(actionServiceListToServiceDetail.getServiceId()) : actionServiceListToServiceDetail.getServiceId() == null) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    public int hashCode() {
        // With no id this gives (0 + 31) * 31 + action id, that is 961 plus the action id.
        return (((getServiceId() != null ? getServiceId().hashCode() : 0) + 31) * 31) + R.id.action_serviceList_to_serviceDetail;
    }

    public String toString() {
        return new StringBuilder().append("ActionServiceListToServiceDetail(actionId=").append(R.id.action_serviceList_to_serviceDetail).append("){serviceId=").append(getServiceId()).append("}").toString();
    }
}
