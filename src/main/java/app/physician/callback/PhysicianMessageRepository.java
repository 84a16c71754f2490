/*
 * Physician repository whose model is a PhysicianOrderData client.
 */
package app.physician.callback;

import app.network.service.ApiClient;
import app.network2.PhysicianOrderData;

import yc.com.physician.repository.PhysicianBaseRepository;

public final class PhysicianMessageRepository
        extends PhysicianBaseRepository {

    /**
     * Each call builds a new client instance.
     */
    @Override
    public ApiClient createModel() {
        return new PhysicianOrderData();
    }
}
