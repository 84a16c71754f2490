/*
 * Physician repository whose model is a PhysicianCaseData client.
 */
package app.physician.callback;

import app.network.service.ApiClient;
import app.network2.PhysicianCaseData;

import yc.com.physician.repository.PhysicianBaseRepository;

public final class PhysicianHeadlineRepository
        extends PhysicianBaseRepository {

    /**
     * Each call builds a new client instance.
     */
    @Override
    public ApiClient createModel() {
        return new PhysicianCaseData();
    }
}
