package app.pay

/**
 * API返回数据
 */
class ApiResult(var code: Int, var message: String)
