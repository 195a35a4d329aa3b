/*
 * Runs the screen where the user types a code sent to an account. The activity passes the intent's
 * account extra, or an empty string, into LoginVerificationCode, whose state lives in
 * LoginVerificationViewModel plus remembered countdown values. A code field hands each edit to
 * updateCode, and its callback opens HomeActivity or GuidePermissionActivity and then closes this
 * page. The resend label calls updateAccountStatus. Once an image bitmap is present, a second
 * field sends the typed image code; both that path and the autoCountDown flag start
 * startCountdownTimer, which drives the label for 60 seconds.
 */
package com.pelvivik.nobook.ui.page.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.hjq.toast.Toaster
import com.pellatra.framebaselib.base.BaseComposablePage
import com.pelvivik.nobook.ui.compoents.AutoSizeTextField
import com.pelvivik.nobook.ui.compoents.CommonLine
import com.pelvivik.nobook.ui.compoents.CommonTopBar
import com.pelvivik.nobook.ui.compoents.numberKeyboard
import com.pelvivik.nobook.ui.page.GuidePermissionActivity
import com.pelvivik.nobook.ui.page.HomeActivity
import com.pelvivik.nobook.ui.theme.YTextStyle
import com.pelvivik.nobook.ui.theme.mainFontSize
import com.pelvivik.nobook.utils.MMKVUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt entry point, so the composable's hiltViewModel() can be supplied.
 */
@AndroidEntryPoint
class LoginVerificationCodeActivity : Hilt_LoginVerificationCodeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // onBack is finish(), so every call of it closes this activity.
            LoginVerificationCode(
                onBack = { finish() },
                account = this.intent.getStringExtra("account") ?: ""
            )
        }
    }
}

@Composable
fun LoginVerificationCode(
    onBack: () -> Unit,
    account: String,
    viewModel: LoginVerificationViewModel = hiltViewModel()
) {
    val context: Context = LocalContext.current
    var startCountdown by remember { mutableStateOf(false) }
    // 60 means idle; a running countdown holds 59 down to 1.
    var countdownTime by remember { mutableStateOf(60) }
    // Text of the resend label, replaced by the countdown callbacks.
    var countStr by remember { mutableStateOf("获取验证码") }
    // Starting at 0 lets the first click through, provided the device has been up for at least a
    // second, since elapsedRealtime counts from boot.
    var lastClickTime by remember { mutableStateOf(0L) }
    // Minimum gap, in ms, between accepted clicks on the resend label.
    val throttleDuration = 1000L
    // Keyed on Unit, so the view model is initialised with the account once per entry into
    // composition, not on every recomposition.
    LaunchedEffect(key1 = Unit) {
        // initVM is given the account parameter; the rest of the screen reads the account back
        // from view model state.
        viewModel.initVM(account)
    }
    // Keyed on autoCountDown, so the effect reruns whenever the flag changes, but it only starts a
    // timer when the flag is true.
    LaunchedEffect(key1 = viewModel.viewState.autoCountDown) {
        if (viewModel.viewState.autoCountDown) {
            startCountdown = true
            // The timer runs on GlobalScope, so leaving this effect or changing its key again does
            // not stop it.
            startCountdownTimer() { start, count ->
                startCountdown = start
                // A count of 0 shows the plain retry text. Any other count is prefixed with the
                // seconds, e.g. 42 gives "42s 重新获取".
                countStr = if (count == 0) "重新获取" else count.toString() + "s 重新获取"
                countdownTime = if (count == 0) 60 else count
            }
        }
    }
    // Loading display follows only the view model's showLoading, which the resend click sets and
    // the image-code callback clears.
    BaseComposablePage(showLoading = viewModel.viewState.showLoading) {
        Column(modifier = Modifier.fillMaxSize()) {
            CommonTopBar(title = "输入验证码", showBack = true, onBackClick = onBack)
            // Reads the account from view model state, not from the account parameter; the font is
            // two sp below mainFontSize, e.g. 15 sp gives 13 sp.
            Text(
                text = "已向${viewModel.viewState.account}发送验证码",
                modifier = Modifier.padding(start = 50.dp, top = 8.dp),
                style = YTextStyle.t333_15.copy(fontSize = (mainFontSize.value - 2).sp)
            )
            Column(
                Modifier
                    .padding(start = 50.dp, top = 60.dp, end = 50.dp, bottom = 10.dp)
                    .fillMaxWidth()
            ) {

                Row(modifier = Modifier.padding(top = 8.dp).fillMaxWidth()) {
                    // weight(1f) gives the field all the width left over after the resend label.
                    Row(modifier = Modifier.weight(1f)) {
                        // Each edit goes to updateCode together with the navigation lambda, and
                        // the field shows viewState.code, so what appears is whatever the view
                        // model stores.
                        AutoSizeTextField(
                            value = viewModel.viewState.code,
                            onValueChange = {
                                viewModel.updateCode(it) {
                                    // On a verified code, this chooses the next screen from the
                                    // stored guide flag. onBack then closes this page so Back does
                                    // not return to it.
                                    val isLoadGuidePage = MMKVUtil.isLoadGuidePage
                                    if (isLoadGuidePage) {
                                        context.startActivity(
                                            Intent(
                                                context,
                                                HomeActivity::class.java
                                            )
                                        )
                                        onBack.invoke()
                                    } else if (!isLoadGuidePage) {
                                        // This condition is the exact negation of the first, so
                                        // the branch runs whenever the flag is false; both
                                        // branches end in onBack.
                                        context.startActivity(
                                            Intent(
                                                context,
                                                GuidePermissionActivity::class.java
                                            )
                                        )
                                        onBack.invoke()
                                    }
                                }
                            },
                            hint = "请输入6位验证码",
                            keyboardOptions = numberKeyboard,
                            maxLines = 1,
                            maxLength = 6,
                            contentBgColor = Color.Transparent,
                        )
                    }
                    // The label is clickable only while countdownTime is 60, the idle value.
                    // During a countdown it holds 59..1, and the final callback with 0 resets it
                    // to 60, which re-enables the click and restores the main style.
                    androidx.compose.material3.Text(
                        text = countStr,
                        modifier = Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            enabled = countdownTime == 60
                        ) {
                            // elapsedRealtime is monotonic, so changes to the wall clock cannot
                            // skew the throttle. Because countdownTime is still 60 during the
                            // first second after a start, this 1000 ms throttle is what blocks a
                            // repeat request in that window.
                            val currentTime = SystemClock.elapsedRealtime()
                            val elapsedSinceLastClick = currentTime - lastClickTime
                            // For example, after a click accepted at 5000 ms, one at 5600 ms is
                            // ignored and one at 6000 ms is accepted. Ignored clicks leave
                            // lastClickTime untouched.
                            if (elapsedSinceLastClick >= throttleDuration) {
                                lastClickTime = currentTime
                                // With an empty account, no request is made and only a toast is
                                // shown.
                                if (viewModel.viewState.account.isNotEmpty()) {
                                    // Loading is shown before the status request and is hidden
                                    // again in the image-code success callback below.
                                    viewModel.updateShowLoading(true)
                                    viewModel.updateAccountStatus()
                                } else {
                                    // lastClickTime was already updated, so even this toast-only
                                    // click starts a new one-second window.
                                    Toaster.show("手机号/账号输入错误,请检查并重新输入!")
                                }
                            }
                        },
                        style =  if (countdownTime == 60) YTextStyle.main13.copy(fontSize = (mainFontSize.value - 5).sp) else YTextStyle.t999_13.copy(fontSize = (mainFontSize.value - 5).sp),
                    )
                }
                // Divider under the code row, with a top margin of 3.
                CommonLine(topMargin = 3)
                // The image-code input appears only after the view model has provided a
                // verification bitmap.
                if (viewModel.viewState.verificationImageBitmap != null) {
                    Column(Modifier.padding(top = 20.dp).fillMaxWidth()) {
                        Row() {
                            // The weighted box aligns to the row's bottom, keeping the input level
                            // with the bottom edge of the image.
                            Box(
                                Modifier
                                    .weight(1f)
                                    .fillMaxWidth()
                                    .align(Alignment.Bottom)
                            ) {
                                // Insets the field 10 dp from the left and bottom of that box.
                                Box(modifier = Modifier.padding(start = 10.dp, bottom = 10.dp).align(Alignment.BottomStart)) {
                                    // Edits go to updateInputImageCode; the lambda is its success
                                    // callback, which hides loading, shows a toast and starts the
                                    // countdown.
                                    AutoSizeTextField(
                                        value = viewModel.viewState.inputImageCode,
                                        onValueChange = {
                                            viewModel.updateInputImageCode(it) {
                                                // Hides the loading set by the resend click before
                                                // the countdown starts.
                                                viewModel.updateShowLoading(false)
                                                    Toaster.show("验证码发送成功")
                                                    // Success here starts the same countdown as the
                                                    // automatic path above.
                                                    startCountdown = true
                                                    // This timer is separate from any started by the
                                                    // autoCountDown effect; if both run, both write
                                                    // countdownTime and countStr.
                                                    startCountdownTimer { start, count ->
                                                        startCountdown = start
                                                        countStr = if (count == 0) "重新获取" else count.toString() + "s 重新获取"
                                                        countdownTime = if (count == 0) 60 else count
                                                    }
                                            }
                                        },
                                        hint = "请输入图形验证码",
                                        maxLength = 6,
                                    )
                                }
                            }
                            // The repeated null check lets the !! below hold even though the state
                            // is read twice.
                            if (viewModel.viewState.verificationImageBitmap != null) Image(
                                viewModel.viewState.verificationImageBitmap!!,
                                ""
                            )
                        }
                        // Divider under the image-code row, inside the conditional block so it
                        // disappears with it.
                        CommonLine()
                    }
                }
            }
        }
    }
}

/**
 * Runs on GlobalScope, so it is not cancelled when this screen leaves composition and keeps
 * calling back until it finishes. After each one-second delay it reports the remaining count (59,
 * 58, … 0), so sixty callbacks span 60 s, and the first label appears one second after the start.
 * The Boolean argument is always false.
 */
fun startCountdownTimer(onStartCountDownCallback: (Boolean, Int) -> Unit) {
    GlobalScope.launch {
        var countdownTime = 60
        // The loop ends right after the callback with 0, which resets the label to its idle text.
        while (countdownTime > 0) {
            // delay suspends rather than blocking, and each tick's callback time adds to the wait,
            // so the total runs slightly over 60 s.
            delay(1000) // 每秒更新一次倒计时
            countdownTime--
            onStartCountDownCallback(false, countdownTime)
        }
    }
}
