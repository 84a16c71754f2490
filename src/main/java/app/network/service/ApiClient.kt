/*
 * On construction, turns the Retrofit object from RetrofitHttpRequest.get() into an ApiService
 * implementation.
 */
package app.network.service

import app.net.api.ApiService
import app.lib.net.http.RetrofitHttpRequest

open class ApiClient {

    var apiService : ApiService

    init {
        val retrofit = RetrofitHttpRequest.get()
        apiService = retrofit.create(ApiService::class.java)
    }
}
