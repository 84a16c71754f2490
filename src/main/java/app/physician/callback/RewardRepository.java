/*
 * Physician repository whose model is a PhysicianHistoryData client.
 */
package app.physician.callback;

import app.network.service.ApiClient;
import app.network2.PhysicianHistoryData;

import yc.com.physician.repository.PhysicianBaseRepository;

public final class RewardRepository
        extends PhysicianBaseRepository {
    /**
     * Each call builds a new client instance.
     */
    @Override
    public ApiClient createModel() {
        return new PhysicianHistoryData();
    }
}
