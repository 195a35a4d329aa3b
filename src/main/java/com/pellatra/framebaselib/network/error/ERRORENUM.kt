/*
 * Named result codes, each holding its numeric value as a Long.
 */
package com.pellatra.framebaselib.network.error

/**
 * 接口返回码
 */
enum class ERRORENUM(val code: Long) {
    SUCCESS(200),
    UNLOGIN(401)
}
