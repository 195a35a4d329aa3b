package com.pellatra.framebaselib.network.callback

/**
 * Both methods default to no-ops, so implementers override only what they need.
 */
interface IApiErrorCallback {
    /**
     * 自定义异常回调
     * @param code 错误码
     * @param error 异常信息
     */
    fun onError(code: Int?, error: String?) {}

    /**
     * 登录异常回调
     * @param code 错误码
     * @param error 异常信息
     */
    fun onLoginFail(code: Int?, error: String?) {}

}
