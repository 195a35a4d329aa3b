/*
 * Drives a verification login: check the account and draw an image captcha from the server's
 * reply, send a code once six captcha characters are entered, then log in once six code characters
 * are entered. All screen data lives in one LoginVerificationState that each step replaces with a
 * modified copy. initVM must run first so the requests carry an account. Every request that sets
 * showLoading clears it again in both its success and error callbacks.
 */
package com.pelvivik.nobook.ui.page.login

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.asImageBitmap
import com.blankj.utilcode.util.GsonUtils
import com.pelvivik.nobook.utils.ActiveCheckUtil
import com.pelvivik.nobook.utils.GraphicCaptchaUtil
import com.pelvivik.nobook.utils.MMKVUtil
import com.hjq.toast.Toaster
import com.pellatra.framebaselib.base.BaseViewModel
import com.pellatra.framebaselib.network.ApiService
import com.pellatra.framebaselib.network.entity.inVo.GetCodeInVo
import com.pellatra.framebaselib.network.entity.inVo.LoginInVo
import com.pellatra.framebaselib.network.entity.outVo.UserInfoEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LoginVerificationViewModel @Inject constructor(private val apiService: ApiService) :
    BaseViewModel() {
    /**
     * Changes are made by assigning a copy rather than setting the vars in place, because only
     * assignment notifies Compose and triggers recomposition.
     */
    var viewState: LoginVerificationState by mutableStateOf(LoginVerificationState())

    fun initVM(account: String) {
        viewState = viewState.copy(account = account)
    }

    /**
     * 更新验证码，满6位时登录
     */
    fun updateCode(code: String, onSuccess: () -> Unit) {
        viewState = viewState.copy(code = code)
        // Login fires only at exactly six characters, so a seven-character paste does not log in.
        // toLogin then reads the code from the state that was just assigned.
        if (viewState.code.length == 6) {
            toLogin(onSuccess)
        }
    }

    /**
     * 登录
     */
    fun toLogin(onSuccess: () -> Unit) {
        if (viewState.account.isBlank()) {
            Toaster.show("请输入账号")
            return
        }
        if (viewState.code.isBlank()) {
            Toaster.show("请输入验证码")
            return
        }
        viewState = viewState.copy(showLoading = true)
        launchFlow({
            apiService.login(LoginInVo(viewState.account, viewState.code, MMKVUtil.getAndroidId()))
        }, {
            viewState = viewState.copy(showLoading = false)
            // The body can be null or the literal text "null". In either case loading is cleared,
            // but nothing is saved and onSuccess is not called.
            if (it != null && it != "null") {
                val userInfoEntity =
                    GsonUtils.fromJson(it as String, UserInfoEntity::class.java)
                Toaster.show("登录成功")
                // 保存用户信息
                MMKVUtil.userInfo = userInfoEntity!!
                MMKVUtil.token = userInfoEntity.token
                ActiveCheckUtil.isActive()
                onSuccess.invoke()
            }

        }, { _, _ ->
            viewState = viewState.copy(showLoading = false)
        })
    }


    /**
     * 更新是否显示Loading状态
     */
    fun updateShowLoading(showLoading: Boolean) {
        viewState = viewState.copy(showLoading = showLoading)
    }

    /**
     * 检验账号
     */
    fun updateAccountStatus() {
        if (viewState.account.isEmpty()) {
            Toaster.show("请输入账号")
            return
        }
        launchFlow({
            apiService.checkAccount(GetCodeInVo(viewState.account))
        }, {
            it as String
            // Drops the first and last character of the reply, so "\"ab12cd\"" yields ab12cd,
            // which is drawn as a 450x100 bitmap.
            val code = it.substring(1, it.length - 1)
            // Clearing inputImageCode keeps an entry typed for the old image from being sent with
            // the new one.
            viewState = viewState.copy(
                showLoading = false,
                inputImageCode = "",
                verificationImageBitmap = GraphicCaptchaUtil.GetRandomBitmap(code, 450, 100).asImageBitmap()
            )
        }, { _, _ ->
            viewState = viewState.copy(showLoading = false)
        })
    }

    /**
     * 更新输入的图形验证码，满6位时获取验证码
     * @param v 输入的图形验证码
     * @param onCodeSuccess 获取验证码成功回调
     */
    fun updateInputImageCode(v: String, onCodeSuccess: (() -> Unit)? = null) {
        viewState = viewState.copy(inputImageCode = v)
        if (v.length == 6) {
            getVerificationCode(onCodeSuccess)
        }
    }

    /**
     * 验证码
     */
    fun getVerificationCode(onCodeSuccess: (() -> Unit)? = null) {
        // Calls with fewer or more than six characters do nothing, not even a toast.
        if(viewState.inputImageCode.length == 6){
            viewState = viewState.copy(showLoading = true)
            launchFlow({
                val map = mapOf<String, String>("account" to viewState.account, "code" to viewState.inputImageCode, "isCode" to "10000")
                apiService.getCode(map)
            }, {
                // The bitmap is cleared on success, so another code request needs a new image from
                // updateAccountStatus.
                viewState = viewState.copy(showLoading = false, inputImageCode = "", verificationImageBitmap = null)
                onCodeSuccess?.invoke()
            }, { _, _ ->
                viewState = viewState.copy(showLoading = false)
            })
        }

    }

}
