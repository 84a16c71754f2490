/*
 * Reads the service detail destination's arguments out of a Bundle into a raw map. A missing
 * "service_id" is accepted, but one stored as null is rejected. Equality and hashing are based on
 * that single id.
 */
package app.physician.args;

import android.os.Bundle;

import java.util.HashMap;

public class ServiceDetailFragmentArgs {
    public final HashMap arguments;

    public ServiceDetailFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static ServiceDetailFragmentArgs fromBundle(Bundle bundle) {
        ServiceDetailFragmentArgs physicianServiceDetailFragmentArgs = new ServiceDetailFragmentArgs();
        // The class loader is set before the first read so the Bundle can unparcel values using
        // this app's classes.
        bundle.setClassLoader(ServiceDetailFragmentArgs.class.getClassLoader());
        // An absent key leaves the map empty, and getServiceId then returns null without error.
        if (bundle.containsKey("service_id")) {
            String string = bundle.getString("service_id");
            if (string != null) {
                physicianServiceDetailFragmentArgs.arguments.put("service_id", string);
            } else {
                // A key that is present but null is treated as a caller error and fails at once
                // with IllegalArgumentException.
                throw new IllegalArgumentException("Argument \"service_id\" is marked as non-null but was passed a null value.");
            }
        }
        return physicianServiceDetailFragmentArgs;
    }

    public String getServiceId() {
        return (String) this.arguments.get("service_id");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (ServiceDetailFragmentArgs.class == obj.getClass()) {
                ServiceDetailFragmentArgs physicianServiceDetailFragmentArgs = (ServiceDetailFragmentArgs) obj;
                // Presence is compared before the value. fromBundle never stores null, so for
                // instances it builds this gives the same result as comparing the ids alone.
                if (this.arguments.containsKey("service_id") != physicianServiceDetailFragmentArgs.arguments.containsKey("service_id")) {
                    return false;
                }
                if (getServiceId() != null ? getServiceId().equals(physicianServiceDetailFragmentArgs.getServiceId()) : physicianServiceDetailFragmentArgs.getServiceId() == null) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    public int hashCode() {
        // Unlike the action classes, no action id is added: a null id hashes to 31, and the id "a"
        // hashes to 97 + 31 = 128.
        return (getServiceId() != null ? getServiceId().hashCode() : 0) + 31;
    }

    public String toString() {
        return new StringBuilder().append("PhysicianServiceDetailFragmentArgs{serviceId=").append(getServiceId()).append("}").toString();
    }
}
