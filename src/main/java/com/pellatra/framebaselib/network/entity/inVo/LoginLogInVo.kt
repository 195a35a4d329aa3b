/*
 * Describes a login-log request for addLoginLog. sourceType defaults to "Android", and phoneInfo
 * defaults to the result of getDeviceName, computed when each instance is built.
 */
package com.pellatra.framebaselib.network.entity.inVo

import android.os.Build

data class LoginLogInVo(
    val userName: String,
    val jobNo: String,
    val phone: String,
    val unitId: String,
    val sourceType: String = "Android",
    val phoneInfo: String = getDeviceName()
)

/**
 * 获取设备型号
 *
 * @return 设备信息
 */
internal fun getDeviceName(): String {
    val manufacturer = Build.MANUFACTURER
    var model = Build.MODEL
    /**
     * The prefix check is case-sensitive: manufacturer "Acme" with model "X1" becomes "Acme X1",
     * while model "Acme X1" is kept as is.
     */
    if (!model.startsWith(manufacturer)) {
        model = "$manufacturer $model"
    }
    return model.trim()
}
