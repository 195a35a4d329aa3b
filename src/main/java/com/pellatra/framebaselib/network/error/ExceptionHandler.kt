/*
 * Turns any Throwable into an ApiException. An ApiException passes through unchanged; anything
 * else gets code -1 and its message, or its toString when the message is null.
 */
package com.pellatra.framebaselib.network.error

object ExceptionHandler {
    /**
     * 异常转换为ApiException，异常信息原样保留（超时为"Timed out ..."）
     */
    fun handleException(e: Throwable): ApiException =
        e as? ApiException ?: ApiException(-1, e.message ?: e.toString())
}
