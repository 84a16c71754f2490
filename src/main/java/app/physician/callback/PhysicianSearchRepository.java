/*
 * Physician repository whose model is a PhysicianSettingsData client.
 */
package app.physician.callback;

import app.network.service.ApiClient;
import app.network2.PhysicianSettingsData;

import yc.com.physician.repository.PhysicianBaseRepository;

public final class PhysicianSearchRepository
        extends PhysicianBaseRepository {
    /**
     * Each call builds a new client instance.
     */
    @Override
    public ApiClient createModel() {
        return new PhysicianSettingsData();
    }
}
