/*
 * Response wrapper with a numeric code, a message and a nullable payload.
 */
package com.pellatra.framebaselib.base

data class BaseResult<out T>(
    var code: Long = -1,
    var msg: String = "",
    val data: T? = null
)
