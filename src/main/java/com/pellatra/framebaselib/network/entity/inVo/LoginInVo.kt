package com.pellatra.framebaselib.network.entity.inVo

/**
 * 登录方法
 */
data class LoginInVo(
    val account: String,
    val code: String,
    var phoneCode: String? = null
)
