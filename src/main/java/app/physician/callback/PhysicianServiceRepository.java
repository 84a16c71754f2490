/*
 * Physician repository whose model is a PhysicianMessageData client.
 */
package app.physician.callback;

import app.network.service.ApiClient;
import app.network2.PhysicianMessageData;

import yc.com.physician.repository.PhysicianBaseRepository;

public final class PhysicianServiceRepository
        extends PhysicianBaseRepository {

    /**
     * Each call builds a new client instance.
     */
    @Override
    public ApiClient createModel() {
        return new PhysicianMessageData();
    }
}
