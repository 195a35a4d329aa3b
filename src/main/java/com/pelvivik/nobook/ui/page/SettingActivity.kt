/*
 * Shows the settings screen. onCreate installs the dialog container, then SettingPage under the
 * theme with finish() as its back action. SettingPage fetches user details once, using the job
 * number of the stored user. It then draws a watermarked page that shows a loading state. The
 * upper box shows teacher or student info, and the lower box holds logout and update actions. Both
 * boxes read the same SettingViewModel.
 */
package com.pelvivik.nobook.ui.page

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelvivik.nobook.manager.DialogManager
import com.pelvivik.nobook.ui.pageCompoents.setting.SettingBottom
import com.pelvivik.nobook.ui.pageCompoents.setting.SettingUserInfo
import com.pelvivik.nobook.ui.theme.PelviVikNoBookTheme
import com.pelvivik.nobook.ui.theme.YColor
import com.pelvivik.nobook.ui.viewModel.SettingViewModel
import com.pelvivik.nobook.utils.MMKVUtil
import com.pellatra.framebaselib.base.BaseComposablePage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // DialogContainer is placed outside PelviVikNoBookTheme, so the theme's values
            // do not apply to it.
            DialogManager.DialogContainer()
            PelviVikNoBookTheme {
                SettingPage(onBack = { finish() })
            }
        }
    }
}

@Composable
fun SettingPage(onBack: () -> Unit, model: SettingViewModel = hiltViewModel()) {
    // The loading flag and both info objects used below are all read from this one view state.
    val state = model.viewState
    val context = LocalContext.current
    val userInfo = MMKVUtil.userInfo
    DisposableEffect(key1 = Unit) {
        // With no stored user info, no fetch is made. A null jobNo is sent as the text "null",
        // because toString() on null gives that string.
        userInfo?.apply { model.getUserInfoByJobNo(userInfo.userInfo?.jobNo.toString()) }
        onDispose {
        }
    }
    // The watermark is the stored user name passed through toString(), so a missing name shows as
    // "null".
    BaseComposablePage(
        showLoading = state.showLoading,
        bgColor = YColor.homeMainColor,
        waterMarkLabels = listOf(MMKVUtil.userInfo?.userInfo?.userName.toString()),
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()){
            // The two references link the boxes: the content box's constraint takes bottomContent,
            // so the content's bounds are set relative to the bottom box.
            val (content,bottomContent) = createRefs()
            Box(modifier = Modifier.constrainAs(content, ContentAboveBottomConstraint(bottomContent))) {
                // addDebugCount gets a callback that opens DebugActivity, and the view model
                // decides when to call it.
                SettingUserInfo(teacherInfo = state.teacherInfo, studentInfo = state.studentInfo, onDebugClick = {
                    model.addDebugCount { context.startActivity(Intent(context, DebugActivity::class.java)) }
                })
            }
            Box(modifier = Modifier.constrainAs(bottomContent, BottomToParentConstraint)) {
                // updateSuccess wraps onBack, which is the activity's finish(); logout uses the
                // view model and this context.
                SettingBottom(onLogout = ShowLogoutDialogAction(model, context), updateSuccess = ShowUpdateSuccessAction(onBack), viewModel = model)
            }
        }
    }
}
