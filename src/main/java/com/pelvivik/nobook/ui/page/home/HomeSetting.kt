/*
 * Builds the settings tab of the home screen from the state held by SettingViewModel. When it
 * first enters composition, it asks the view model to load the cached user's details by job
 * number. The view model's viewState then supplies the loading overlay and the teacher and student
 * info that are shown. Logout, refresh and a debug tap counter are all handed to the view model,
 * and the callbacks it runs start the next activity.
 */
package com.pelvivik.nobook.ui.page.home

import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelvivik.nobook.manager.DialogManager
import com.pelvivik.nobook.ui.dialog.CommonTipsDialog
import com.pelvivik.nobook.ui.page.DebugActivity
import com.pelvivik.nobook.ui.page.login.LoginLogoActivity
import com.pelvivik.nobook.ui.pageCompoents.setting.SettingBottom
import com.pelvivik.nobook.ui.pageCompoents.setting.SettingUserInfo
import com.pelvivik.nobook.ui.theme.YColor
import com.pelvivik.nobook.ui.viewModel.SettingViewModel
import com.pelvivik.nobook.utils.MMKVUtil
import com.hjq.toast.Toaster
import com.pellatra.framebaselib.base.BaseComposablePage

@Composable
fun HomeSetting(model: SettingViewModel = hiltViewModel()) {

    val viewState = model.viewState
    val context = LocalContext.current
    // Read once per composition, this snapshot is used by both the load-on-entry effect and the
    // updateSuccess callback.
    val userInfo = MMKVUtil.userInfo
    // The Unit key makes the load run once per entry into composition, not on every recomposition;
    // there is nothing to release, so onDispose is empty.
    DisposableEffect(Unit) {
        if (userInfo != null) {
            // If jobNo is null, toString() passes the literal string "null" to the lookup.
            model.getUserInfoByJobNo(userInfo.userInfo?.jobNo.toString())
        }
        onDispose { }
    }

    // The watermark uses the same toString(), so a missing userName shows as "null".
    BaseComposablePage(
        showLoading = viewState.showLoading,
        loadingText = viewState.loadText,
        bgColor = YColor.homeMainColor,
        waterMarkLabels = listOf(
            MMKVUtil.userInfo?.userInfo?.userName.toString(),
        )
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            val (topContent, bottomContent) = createRefs()

            SettingBottom(modifier = Modifier.constrainAs(bottomContent) {
                bottom.linkTo(parent.bottom)
            },
                // Logout asks for confirmation first, then returns to the login screen
                onLogout = {
                    DialogManager.show {
                        // The dialog is dismissed before logout starts, and the login screen opens
                        // only when logout calls its completion callback.
                        CommonTipsDialog(
                            subTitle = "确定要退出登录吗？",
                            onConfirm = {
                                DialogManager.dismiss()
                                model.logout {
                                    context.startActivity(Intent(context, LoginLogoActivity::class.java))
                                }
                            },
                            onCancel = {
                                DialogManager.dismiss()
                            }
                        )
                    }
                },
                // Reloads the user info from the server
                updateSuccess = {
                    if (userInfo != null) {
                        model.getUserInfoByJobNo(userInfo.userInfo?.jobNo.toString())
                    }
                    Toaster.show("更新成功")
                }, viewModel = model)

            Column(modifier = Modifier.constrainAs(topContent) {
                top.linkTo(parent.top)
                bottom.linkTo(bottomContent.top)
                // Stretches the column from the top of the parent to the top of the bottom bar, so
                // the two never overlap.
                height = Dimension.fillToConstraints
            }) {
                // DebugActivity opens only when addDebugCount runs its callback; the view model
                // decides after how many taps that happens.
                SettingUserInfo(teacherInfo = viewState.teacherInfo, studentInfo = viewState.studentInfo, onDebugClick = {
                    model.addDebugCount { context.startActivity(Intent(context, DebugActivity::class.java)) }
                })
            }
        }
    }
}
