/*
 * Physician repository whose model is a PhysicianFavoriteData client.
 */
package app.physician.callback;

import app.network.service.ApiClient;
import app.network2.PhysicianFavoriteData;

import yc.com.physician.repository.PhysicianBaseRepository;

public final class PhysicianSuggestFeedRepository
        extends PhysicianBaseRepository {

    /**
     * Each call builds a new client instance.
     */
    @Override
    public ApiClient createModel() {
        return new PhysicianFavoriteData();
    }
}
