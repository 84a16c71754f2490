/*
 * Physician repository whose model is a TokenData client.
 */
package app.physician.callback;

import app.network.service.ApiClient;
import app.network2.TokenData;

import yc.com.physician.repository.PhysicianBaseRepository;

public final class PhysicianUploadRepository
        extends PhysicianBaseRepository {

    /**
     * Each call builds a new client instance.
     */
    @Override
    public ApiClient createModel() {
        return new TokenData();
    }
}
