/*
 * Physician repository whose model is a PhysicianFeedbackData client.
 */
package app.physician.callback;

import app.network.service.ApiClient;
import app.network2.PhysicianFeedbackData;

import yc.com.physician.repository.PhysicianBaseRepository;

public final class PhysicianPayRepository
        extends PhysicianBaseRepository {
    /**
     * Each call builds a new client instance.
     */
    @Override
    public ApiClient createModel() {
        return new PhysicianFeedbackData();
    }
}
