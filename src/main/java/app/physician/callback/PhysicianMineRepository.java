/*
 * Physician repository, typed on ApiClient, whose model is a PhysicianCommentData client.
 */
package app.physician.callback;

import app.network.service.ApiClient;
import app.network2.PhysicianCommentData;

import yc.com.physician.repository.PhysicianBaseRepository;

public final class PhysicianMineRepository
        extends PhysicianBaseRepository<ApiClient> {

    /**
     * Each call builds a new client instance.
     */
    @Override
    public ApiClient createModel() {
        return new PhysicianCommentData();
    }
}
