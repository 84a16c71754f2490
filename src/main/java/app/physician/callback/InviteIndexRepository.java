/*
 * Physician repository whose model is a PhysicianNoticeData client.
 */
package app.physician.callback;

import app.network.service.ApiClient;
import app.network2.PhysicianNoticeData;

import yc.com.physician.repository.PhysicianBaseRepository;

public final class InviteIndexRepository
        extends PhysicianBaseRepository {

    /**
     * Each call builds a new client instance.
     */
    @Override
    public ApiClient createModel() {
        return new PhysicianNoticeData();
    }
}
