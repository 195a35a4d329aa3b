/*
 * Runs a first-launch guide that asks for permissions one step at a time. GuidePage records in
 * MMKVUtil that the guide was loaded and shows SetPermissionPage. That page takes its current step
 * and its text from GuidePermissionViewModel's viewState. The single button acts on currentStep:
 * step 1 requests phone-state and call-answering permissions, and step 2 requests notifications.
 * Step 3 checks the overlay permission or opens settings, and any other step opens the home
 * activity. Each grant is reported to the view model through updatePermission, with a flag naming
 * the permission.
 */
package com.pelvivik.nobook.ui.page

import android.Manifest
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import com.pellatra.framebaselib.base.BaseComposablePage
import com.pelvivik.nobook.ui.compoents.CommonButton
import com.pelvivik.nobook.ui.theme.PelviVikNoBookTheme
import com.pelvivik.nobook.ui.viewModel.GuidePermissionViewModel
import com.pelvivik.nobook.utils.MMKVUtil
import com.pelvivik.nobook.utils.PermissionXUtil
import com.pelvivik.nobook.utils.PhoneUtil
import com.pelvivik.nobook.utils.SpecificPermissionsUtil
import com.pelvivik.nobook.utils.XXPermissionUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay

@AndroidEntryPoint
class GuidePermissionActivity : Hilt_GuidePermissionActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            GuidePage()
        }
    }
}

@Composable
fun GuidePage() {
    // Set as a side effect of composing the page, before any permission is granted, and written
    // again on every recomposition of GuidePage.
    MMKVUtil.isLoadGuidePage = true
    PelviVikNoBookTheme {
        SetPermissionPage()
    }
}

@Composable
private fun SetPermissionPage(model: GuidePermissionViewModel = hiltViewModel()) {
    val viewState = model.viewState
    val context = LocalContext.current

    // Back does not simply close the guide; it goes through openHomeActivity, the same call as the
    // button's final branch.
    BackHandler {
        model.openHomeActivity(context)
    }

    val userName = MMKVUtil.userInfo?.userInfo?.userName

    // When the user name is null, toString() gives the text "null", so the watermark list always
    // holds exactly one label.
    BaseComposablePage(waterMarkLabels = listOf(userName.toString())) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            val (desc, button) = createRefs()
            Column(modifier = Modifier.constrainAs(desc) { top.linkTo(parent.top, 120.dp) }) {
                // Keyed on the text, so each new step types its own text afresh.
                key(viewState.currentDesc) {
                    AnimatingText(viewState.currentDesc)
                }
            }
            Column(modifier = Modifier.constrainAs(button) { bottom.linkTo(parent.bottom, 80.dp) }) {
                CommonButton(text = viewState.currentDesc) {
                    when (viewState.currentStep) {
                        // The cast throws ClassCastException if the composition's context is not a
                        // FragmentActivity.
                        1 -> PermissionXUtil.requestPermission(
                            context as FragmentActivity,
                            listOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ANSWER_PHONE_CALLS),
                            onSuccess = { model.updatePermission(hasPhoneState = true) }
                        )
                        2 -> XXPermissionUtil.checkAndRequestPermission(
                            context, arrayOf(Manifest.permission.POST_NOTIFICATIONS)
                        ) { model.updatePermission(hasNotification = true) }
                        // If the overlay is not yet allowed, this branch only opens settings and
                        // records nothing. The user has to tap the button again after coming back
                        // for the check to pass.
                        3 -> if (SpecificPermissionsUtil.isFloatWindowOpAllowed(context)) {
                            model.updatePermission(hasDialog = true)
                        } else {
                            PhoneUtil.gotoSetting(context)
                        }
                        else -> model.openHomeActivity(context)
                    }
                }
            }
        }
    }
}

@Composable
fun AnimatingText(text: String) {
    // Holds the part of the text typed so far. It starts empty and grows by one character per
    // tick.
    var currentChar by remember { mutableStateOf("") }
    // 使用 LaunchedEffect 实现打字机效果
    LaunchedEffect(Unit) {
        for (char in text) {
            // 每过 100 毫秒显示下一个字符
            delay(100)
            currentChar += char
        }
    }
    // 显示每个字符的动画
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(start = 16.dp)
            .animateContentSize()
    ) {
        // visible is always true, so only the enter transition ever plays. The growth of the text
        // itself is animated by animateContentSize on the enclosing Column.
        AnimatedVisibility(
            visible = true,
            modifier = Modifier,
            enter = fadeIn() + expandHorizontally(),
            exit = fadeOut() + shrinkHorizontally()
        ) {
            Text(
                text = currentChar,
                modifier = Modifier
            )
        }
    }
}
