/*
 * Pairs an integer value with a string value; both fields are mutable.
 */
package com.pellatra.framebaselib.network.entity.inVo

data class DialKeyEntity(
    var numberValue: Int,
    var stringValue: String
)
