package app.network.service

import app.lib.base.common.api.ApiInterface
import app.lib.net.http.RetrofitHttpRequest

class ApiClient {

    var apiService : ApiInterface

    init {
        val retrofit = RetrofitHttpRequest.get()
        apiService = retrofit.create(ApiInterface::class.java)
    }
}
