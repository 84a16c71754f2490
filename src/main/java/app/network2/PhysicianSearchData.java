/*
 * ApiClient subclass that adds a single search request.
 */
package app.network2;

import app.network.service.ApiClient;

import reactive.core.ApiCall;

import yc.com.rthttplibrary.bean.ResultInfo;

public final class PhysicianSearchData
        extends ApiClient {

    /**
     * Calls the inherited apiService's requestSearch with the fixed argument "1" and returns that
     * call as is.
     */
    public final ApiCall<ResultInfo<String>> fetchDefault() {
        return apiService.requestSearch(
                "1");
    }
}
