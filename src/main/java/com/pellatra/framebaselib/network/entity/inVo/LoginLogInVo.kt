package com.pellatra.framebaselib.network.entity.inVo

/**
 * getDeviceName runs for each instance when phoneInfo is not given.
 */
data class LoginLogInVo(
    val userName: String,
    val jobNo: String,
    val phone: String,
    val unitId: String,
    val sourceType: String = "Android",
    val phoneInfo: String = getDeviceName()
)
