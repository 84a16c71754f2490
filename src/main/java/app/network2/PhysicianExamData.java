/*
 * Empty ApiClient subclass that adds no requests of its own.
 */
package app.network2;

import app.network.service.ApiClient;

public final class PhysicianExamData
        extends ApiClient {
}
