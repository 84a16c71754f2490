/*
 * Repository whose model is a new PhysicianRecordData client and which also reads and writes a
 * token through a preference delegate. Both accessors pass this instance and properties[0] to the
 * delegate.
 */
package app.physician.callback;

import kotlin.reflect.KProperty;

import app.network.service.ApiClient;
import app.network2.PhysicianRecordData;
import app.util.PreferenceDelegate;

import shared.util.ErrorNotifier;

import yc.com.physician.repository.PhysicianBaseRepository;

public final class PhysicianLoginRepository
        extends PhysicianBaseRepository<ApiClient> {

    public final PreferenceDelegate
            tokenPref = new PreferenceDelegate<>("token", "");

    /**
     * Each call builds a new client instance.
     */
    @Override
    public ApiClient createModel() {
        return new PhysicianRecordData();
    }

    // Reflection metadata for the delegated token property
    public static final
    KProperty[] properties = new KProperty[] {
            ErrorNotifier.createProperty(PhysicianLoginRepository.class, "token",
                    "getToken()Ljava/lang/String;", 0)
    };

    /**
     * Casts the delegate's result to String.
     */
    public final String getToken() {
        return (String) tokenPref.getValue(this, properties[0]);
    }

    /**
     * Uses the same delegate and descriptor as getToken.
     */
    public final void setToken(String token) {
        tokenPref.setValue(this, properties[0], token);
    }
}
