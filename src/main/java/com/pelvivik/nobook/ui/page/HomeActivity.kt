/*
 * Shows the home screen. The activity's Compose content starts the foreground service, places the
 * dialog container, and then draws HomePage inside the app theme. HomePage takes its state from
 * HomeViewModel: the loading overlay, the current tab index, and a one-time request for the root
 * department. Back presses close the overlay, or need two presses within two seconds to leave.
 * Tapping the bottom menu writes the chosen index back to the view model, which selects one of
 * three tab pages.
 */
package com.pelvivik.nobook.ui.page

import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelvivik.nobook.ui.compoents.BottomMenuMain
import com.pelvivik.nobook.ui.page.home.DialPage
import com.pelvivik.nobook.ui.page.home.HomeSearch
import com.pelvivik.nobook.ui.page.home.HomeSetting
import com.pelvivik.nobook.ui.viewModel.HomeViewModel
import com.pelvivik.nobook.utils.BackUtil
import com.pelvivik.nobook.utils.MMKVUtil
import com.hjq.toast.Toaster
import com.pellatra.framebaselib.base.BaseComposablePage
import com.pelvivik.nobook.manager.DialogManager
import com.pelvivik.nobook.ui.theme.PelviVikNoBookTheme
import com.pelvivik.nobook.utils.ServiceUtil

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // This call sits inside the root composable content, so it runs when that content
            // composes, before the dialog container and the themed page are emitted.
            ServiceUtil.startForegroundService()
            DialogManager.DialogContainer()
            PelviVikNoBookTheme {
                HomePage()
            }
        }
    }
}

@Composable
private fun HomePage(
    model: HomeViewModel = hiltViewModel(),
) {
    val viewState = model.viewState
    val context = LocalContext.current
    // Starting at 0 means the first back press is always more than 2000 ms past it, so that press
    // only shows the toast.
    var exitTime:Long = 0
    // Back closes the loading overlay first, otherwise a second press within 2s leaves to the desktop
    BackHandler {
        if (viewState.showLoading) {
            model.updateLoading(false)
        } else  {
            // Example: a press at time t sets exitTime to t. A press at t+1500 gives 1500 ≤ 2000
            // and goes to the desktop. A press at t+2500 shows the toast again and restarts the
            // window.
            if (System.currentTimeMillis() - exitTime > 2000) {
                exitTime = System.currentTimeMillis()
                Toaster.show("再按一次退出程序")
            } else {
                BackUtil.composeToDesktop(context)
            }
        }
    }
    // Because the key is Unit, the effect runs once when HomePage enters composition. The root
    // department query is passed as the first callback, and the second callback does nothing.
    DisposableEffect(key1 = Unit, effect = {
        model.needRefresh({
            model.queryRootDepartment()
        }, {

        })
        onDispose {  }
    })

    val userInfo = MMKVUtil.userInfo
    val userName = userInfo?.userInfo?.userName
    // If no user info is stored, toString turns the null name into the text "null", so the
    // watermark list always holds exactly one label.
    val list = listOf<String>(userName.toString())

    BaseComposablePage(showLoading = viewState.showLoading, loadingText = "通讯录同步中...", waterMarkLabels = list) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            Column(modifier = Modifier.fillMaxSize()) {
                // An index outside 0 to 2 leaves the column empty.
                when(viewState.currentIndex){
                    0 -> DialPage()
                    1 -> HomeSearch()
                    2-> HomeSetting()
                }
            }
            // The menu is declared after the column in the same Box, so it is drawn on top of the
            // page at the bottom edge.
            Box(modifier = Modifier.align(Alignment.BottomCenter)){
                BottomMenuMain(viewState.currentIndex){
                    model.updateIndex(it)
                }
            }
        }
    }
}
