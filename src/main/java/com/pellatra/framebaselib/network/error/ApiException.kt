/*
 * An exception that carries a numeric code, with errMsg also used as its message.
 */
package com.pellatra.framebaselib.network.error

class ApiException(val errCode: Long, val errMsg: String) : Exception(errMsg)
