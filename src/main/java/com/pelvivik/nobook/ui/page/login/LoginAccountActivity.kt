/*
 * Shows an account login screen in Compose. The activity sets LoginAccountPage as its content and
 * passes finish as the back action. The page reads all displayed values from the Hilt-provided
 * LoginAccountViewModel's viewState, and sends text edits and the button click back through the
 * view model's update methods. The "next" button asks the view model to check the account, and the
 * resulting accountStatus picks the icon beside the field. A non-null accountImageBitmap shows the
 * image-code row. When updateInputImageCode runs its callback, the page shows a toast and opens
 * LoginVerificationCodeActivity with the account.
 */
package com.pelvivik.nobook.ui.page.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.hjq.toast.Toaster
import com.pellatra.framebaselib.base.BaseComposablePage
import com.pelvivik.nobook.R
import com.pelvivik.nobook.enums.LoginTextFieldCheckEnum
import com.pelvivik.nobook.ui.compoents.AutoSizeTextField
import com.pelvivik.nobook.ui.compoents.CommonButton
import com.pelvivik.nobook.ui.compoents.CommonLine
import com.pelvivik.nobook.ui.compoents.CommonTopBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginAccountActivity : Hilt_LoginAccountActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The back arrow calls finish, so it closes this activity instead of navigating inside
            // Compose.
            LoginAccountPage({ finish() })
        }
    }
}

@Composable
fun LoginAccountPage(
    onBack: () -> Unit,
    viewModel: LoginAccountViewModel = hiltViewModel()
) {
    // The context is read here, during composition, because the image-code callback runs later and
    // outside composition, where LocalContext cannot be read.
    val context = LocalContext.current
    // The loading overlay follows the view model's showLoading flag.
    BaseComposablePage(showLoading = viewModel.viewState.showLoading) {
        Column(modifier = Modifier.fillMaxSize()) {
            CommonTopBar(title = "账号登录", showBack = true, onBackClick = onBack)
            Column(
                Modifier
                    .padding(start = 50.dp, top = 60.dp, end = 50.dp, bottom = 10.dp)
                    .fillMaxWidth()
            ) {
                Row(modifier = Modifier.padding(top = 8.dp).fillMaxWidth()) {
                    // Weight 1f gives the text field all the width left after the 18dp status
                    // icon, which keeps the icon at the row's end.
                    Row(modifier = Modifier.weight(1f)) {
                        AutoSizeTextField(
                            value = viewModel.viewState.account,
                            onValueChange = { viewModel.updateAccount(it) },
                            hint = "请输入手机号/账号",
                            maxLines = 1,
                            contentBgColor = Color.Transparent,
                        )
                    }
                    // 账号校验状态：校验中 / 校验通过
                    if (viewModel.viewState.accountStatus == LoginTextFieldCheckEnum.LOADING) {
                        // For any other status no icon is drawn and the field keeps the whole row.
                        // This loading icon comes from the base library's resources, unlike the
                        // success icon.
                        Image(painterResource(com.pellatra.framebaselib.R.mipmap.icon_input_loading), "", Modifier.size(18.dp))
                    } else if (viewModel.viewState.accountStatus == LoginTextFieldCheckEnum.SUCCESS) {
                        Image(painterResource(R.mipmap.icon_all_right), "", Modifier.size(18.dp))
                    }
                }
                CommonLine(topMargin = 3)
                // 账号校验通过后显示图形验证码，输满6位即发送短信验证码
                if (viewModel.viewState.accountImageBitmap != null) {
                    Row(Modifier.padding(top = 20.dp).fillMaxWidth()) {
                        // Bottom alignment keeps the text field level with the bottom edge of the
                        // image beside it.
                        Box(Modifier.weight(1f).align(Alignment.Bottom).padding(start = 10.dp, bottom = 10.dp)) {
                            AutoSizeTextField(
                                value = viewModel.viewState.inputImageCode,
                                onValueChange = {
                                    viewModel.updateInputImageCode(it) {
                                        // This block runs only when the view model calls it back.
                                        // The account is read at that moment, not when the field
                                        // was composed.
                                        Toaster.show("验证码发送成功")
                                        val intent = Intent(context, LoginVerificationCodeActivity::class.java)
                                        // The account travels under the key "account", so the next
                                        // screen must read that same key.
                                        intent.putExtra("account", viewModel.viewState.account)
                                        context.startActivity(intent)
                                    }
                                },
                                hint = "请输入图形验证码",
                                maxLength = 6,
                            )
                        }
                        Image(viewModel.viewState.accountImageBitmap!!, "")
                    }
                    CommonLine()
                }
            }
            // The button is outside the padded column, so only its own 40 top margin spaces it
            // from the fields.
            CommonButton(text = "下一步", marginTop = 40, onClick = { viewModel.updateAccountStatus() })
        }
    }
}
