/*
 * Holds the state of an account login form and runs two requests through ApiService.
 * updateAccountStatus checks the account and turns the reply into a captcha bitmap.
 * updateInputImageCode then sends the typed image code with the account through
 * getVerificationCode. Every change replaces viewState with a copy, so Compose sees it, and each
 * request's callbacks read the state as it is when they run.
 */
package com.pelvivik.nobook.ui.page.login

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.asImageBitmap
import com.pelvivik.nobook.enums.LoginTextFieldCheckEnum
import com.pelvivik.nobook.utils.GraphicCaptchaUtil
import com.hjq.toast.Toaster
import com.pellatra.framebaselib.base.BaseViewModel
import com.pellatra.framebaselib.network.ApiService
import com.pellatra.framebaselib.network.entity.inVo.GetCodeInVo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LoginAccountViewModel
@Inject
constructor(private val apiService: ApiService) : BaseViewModel() {

    // Assign only whole copies, because changing a var field of the current state in place would
    // not notify Compose.
    var viewState by mutableStateOf(LoginAccountViewState())

    fun updateAccount(value: String) {
        viewState = viewState.copy(
            account = value
        )
    }

    fun updateInputImageCode(v: String, onCodeSuccess: (() -> Unit)? = null) {
        viewState = viewState.copy(
            inputImageCode = v
        )
        // Only a length of exactly six starts the request, so typing a seventh character or
        // deleting back to five does not.
        if (v.length == 6) {
            getVerificationCode(onCodeSuccess)
        }
    }


    fun updateAccountStatus() {
        if (viewState.account.isEmpty()) {
            Toaster.show("请输入账号")
            return
        }

        viewState = viewState.copy(
            accountStatus = LoginTextFieldCheckEnum.LOADING
        )

        // The reply must be a String of at least two characters for the cast and substring to
        // succeed. Failure sets FAIL but leaves showLoading as it was.
        launchFlow(
            { apiService.checkAccount(GetCodeInVo(viewState.account)) },
            {
                // Drop the first and last character wrapped around the returned captcha text
                val verificationCode = (it as String).substring(1, it.length - 1);
                // Clearing inputImageCode means each new captcha starts with an empty answer.
                viewState = viewState.copy(
                    showLoading = false,
                    accountStatus = LoginTextFieldCheckEnum.SUCCESS,
                    inputImageCode = "",
                    accountImageBitmap = GraphicCaptchaUtil.GetRandomBitmap(
                        verificationCode,
                        450,
                        100
                    ).asImageBitmap()
                )
            },
            { _, _ ->
                viewState = viewState.copy(
                    accountStatus = LoginTextFieldCheckEnum.FAIL
                )
            }
        )
    }

    fun getVerificationCode(onCodeSuccess: (() -> Unit)? = null) {
        // Repeats the length check, so a direct call with a shorter or longer code sends nothing.
        if (viewState.inputImageCode.length == 6) {
            viewState = viewState.copy(
                showLoading = true
            )
            launchFlow(
                {
                    apiService.getCode(
                        mapOf(
                            "account" to viewState.account,
                            "code" to viewState.inputImageCode,
                            "isCode" to "10000"
                        )
                    )
                },
                {
                    // The used image code and bitmap are cleared only on success; on failure they
                    // stay so the user can edit them.
                    viewState = viewState.copy(
                        showLoading = false,
                        inputImageCode = "",
                        accountImageBitmap = null
                    )
                    onCodeSuccess?.invoke()
                },
                { _, _ ->
                    viewState = viewState.copy(
                        showLoading = false
                    )
                }
            )
        }
    }
}
