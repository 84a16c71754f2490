/*
 * Physician repository whose model is a PhysicianProfileData client.
 */
package app.physician.callback;

import app.network.service.ApiClient;
import app.network2.PhysicianProfileData;

import yc.com.physician.repository.PhysicianBaseRepository;

public final class PhysicianOrderRepository
        extends PhysicianBaseRepository {
    /**
     * Each call builds a new client instance.
     */
    @Override
    public ApiClient createModel() {
        return new PhysicianProfileData();
    }
}
