/*
 * Physician repository whose model is a PhysicianCourseData client.
 */
package app.physician.callback;

import app.network.service.ApiClient;
import app.network2.PhysicianCourseData;

import yc.com.physician.repository.PhysicianBaseRepository;

public final class PhysicianChangeUserInfoRepository
        extends PhysicianBaseRepository {

    /**
     * Each call builds a new client instance.
     */
    @Override
    public ApiClient createModel() {
        return new PhysicianCourseData();
    }
}
