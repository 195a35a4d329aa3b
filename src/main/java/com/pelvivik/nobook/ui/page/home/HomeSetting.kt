package com.pelvivik.nobook.ui.page.home

import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelvivik.nobook.manager.DialogManager
import com.pelvivik.nobook.ui.dialog.CommonTipsDialog
import com.pelvivik.nobook.ui.page.login.LoginLogoActivity
import com.pelvivik.nobook.ui.theme.YColor
import com.pelvivik.nobook.ui.viewModel.SettingViewModel
import com.pelvivik.nobook.utils.MMKVUtil
import com.hjq.toast.Toaster
import com.pellatra.framebaselib.base.BaseComposablePage

@Composable
fun HomeSetting(model: SettingViewModel = hiltViewModel()) {

    val viewState = model.viewState
    val context = LocalContext.current
    val userInfo = MMKVUtil.userInfo
    // Unit key runs this once when the page enters composition, not on recomposition. Nothing
    // needs releasing, so onDispose is empty.
    DisposableEffect(Unit) {
        if (userInfo != null) {
            // toString() on a null jobNo sends the text "null" rather than skipping the request.
            model.getUserInfoByJobNo(userInfo.userInfo?.jobNo.toString())
        }
        onDispose { }
    }

    // The title uses the same toString(), so a missing userName shows as "null".
    BaseComposablePage(
        showLoading = viewState.showLoading,
        loadingText = viewState.loadText,
        bgColor = YColor.homeMainColor,
        titleList = listOf(
            MMKVUtil.userInfo?.userInfo?.userName.toString(),
        )
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            val (topContent, bottomContent) = createRefs()

            Column(modifier = Modifier.constrainAs(bottomContent) {
                bottom.linkTo(parent.bottom)
            }) {
                // Logout asks for confirmation first, then returns to the login screen
                Button(onClick = {
                    DialogManager.show {
                        CommonTipsDialog(
                            content = "确定要退出登录吗？",
                            onConfirm = {
                                DialogManager.dismiss()
                                model.logout {
                                    // Starts only from the logout callback, after the dialog has
                                    // already been dismissed.
                                    context.startActivity(Intent(context, LoginLogoActivity::class.java))
                                }
                            },
                            onCancel = {
                                DialogManager.dismiss()
                            }
                        )
                    }
                }) { }
                // Reloads the user info from the server
                Button(onClick = {
                    if (userInfo != null) {
                        // Uses the userInfo read at composition, not a fresh read from MMKVUtil.
                        model.getUserInfoByJobNo(userInfo.userInfo?.jobNo.toString())
                    }
                    Toaster.show("更新成功")
                }) { }
            }

            Column(modifier = Modifier.constrainAs(topContent) {
                top.linkTo(parent.top)
                bottom.linkTo(bottomContent.top)
                // Stretches the top column over the space between the parent top and the button
                // column.
                height = Dimension.fillToConstraints
            }) {
            }
        }
    }
}
