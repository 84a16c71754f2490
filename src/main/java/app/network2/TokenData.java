/*
 * ApiClient that exposes a token read through a preference delegate, passing the single property
 * descriptor the delegate expects.
 */
package app.network2;

import kotlin.reflect.KProperty;

import app.network.service.ApiClient;
import app.util.PreferenceDelegate;

import shared.util.ErrorNotifier;

public final class TokenData
        extends ApiClient {

    /**
     * Read only by getToken, which passes this object and properties[0] to it.
     */
    public final PreferenceDelegate
            tokenPref = new PreferenceDelegate<>("token", "");

    // Reflection metadata for the delegated token property
    public static final
    KProperty[] properties = new KProperty[] {
            ErrorNotifier.createProperty(TokenData.class, "token",
                    "getToken()Ljava/lang/String;", 0)
    };

    /**
     * Casts the delegate's result to String; this class has no setter.
     */
    public final String getToken() {
        return (String) tokenPref.getValue(this, properties[0]);
    }
}
