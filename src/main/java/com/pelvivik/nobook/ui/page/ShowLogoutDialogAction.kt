/*
 * Callable that opens a logout confirmation dialog through DialogManager. Confirming dismisses the
 * dialog, asks SettingViewModel to log out and then opens the login screen. Cancelling only
 * dismisses the dialog.
 */
package com.pelvivik.nobook.ui.page

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import com.pelvivik.nobook.manager.DialogManager
import com.pelvivik.nobook.ui.dialog.CommonTipsDialog
import com.pelvivik.nobook.ui.page.login.LoginLogoActivity
import com.pelvivik.nobook.ui.viewModel.SettingViewModel

class ShowLogoutDialogAction(
    private val viewModel: SettingViewModel,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        DialogManager.show {
            CommonTipsDialog(
                subTitle = "确定要退出登录吗？",
                onConfirm = {
                    DialogManager.dismiss()
                    viewModel.logout {
                        // Runs only when logout invokes its callback, and uses the Context held
                        // since construction to start the login activity.
                        context.startActivity(
                            Intent(
                                context,
                                LoginLogoActivity::class.java
                            )
                        )
                    }
                }, onCancel = {
                    DialogManager.dismiss()
                })
        }
    }
}
