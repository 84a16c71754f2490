/*
 * Physician repository, typed on ApiClient, whose model is a PhysicianVideoData client.
 */
package app.physician.callback;

import app.network.service.ApiClient;
import app.network2.PhysicianVideoData;

import yc.com.physician.repository.PhysicianBaseRepository;

public final class PhysicianCollectMainRepository
        extends PhysicianBaseRepository<ApiClient> {

    /**
     * Each call builds a new client instance.
     */
    @Override
    public ApiClient createModel() {
        return new PhysicianVideoData();
    }
}
