package com.pelvivik.nobook.ui.page.login

import androidx.compose.ui.graphics.ImageBitmap

/**
 * 包含登录和验证码界面的所有状态
 * @param autoCountDown 是否自动倒计时
 * @param account 登录账号
 * @param code 验证码
 * @param showLoading 是否显示加载框
 * @param countDown 倒计时
 * @param inputImageCode 输入的填充图形验证码
 * @param verificationImageBitmap 图形验证码
 */
data class LoginVerificationState(
    var autoCountDown: Boolean = true,
    var account: String = "",
    var code: String = "",
    var showLoading: Boolean = false,
    var countDown: Int = 60,
    var inputImageCode: String = "",
    var verificationImageBitmap: ImageBitmap? = null,
)
