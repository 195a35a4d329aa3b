/*
 * Snapshot of the account form: loading flag, account text, its check status, typed image code and
 * the captcha bitmap, which is null until one is drawn.
 */
package com.pelvivik.nobook.ui.page.login

import androidx.compose.ui.graphics.ImageBitmap
import com.pelvivik.nobook.enums.LoginTextFieldCheckEnum

data class LoginAccountViewState(
    var showLoading: Boolean = false,
    var account: String = "",
    var accountStatus: LoginTextFieldCheckEnum = LoginTextFieldCheckEnum.NONE,
    var inputImageCode: String = "",
    var accountImageBitmap: ImageBitmap? = null
)
