/*
 * Shows a dialer screen: a header with the root department's name, a swipe-refreshable list of
 * matching landline and user results, and the dial keypad pinned below. The view model's queries
 * fill its view state, which this composable reads while drawing. Refresh resets the page to 1
 * before querying, and load-more raises the page first. Each query's callback marks the swipe
 * state finished. The root department is queried once on first composition and again whenever the
 * manual update signal becomes true.
 */
package com.pelvivik.nobook.ui.page.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelvivik.nobook.ui.compoents.DotLoading
import com.pelvivik.nobook.ui.compoents.SmartColumnWidget
import com.pelvivik.nobook.ui.pageCompoents.dial.DailLandlineLayout
import com.pelvivik.nobook.ui.pageCompoents.dial.DailUserLayout
import com.pelvivik.nobook.ui.pageCompoents.dial.DialKeyContent
import com.pelvivik.nobook.ui.theme.YColor
import com.pelvivik.nobook.ui.theme.YTextStyle
import com.pelvivik.nobook.ui.theme.mainFontSize
import com.pelvivik.nobook.ui.viewModel.DialViewModel
import com.pelvivik.nobook.utils.HLogUtil
import com.pelvivik.nobook.utils.ManualUpdateRoomDBUtil
import com.loren.component.view.composesmartrefresh.SmartSwipeStateFlag
import com.loren.component.view.composesmartrefresh.rememberSmartSwipeRefreshState

@Composable
fun DialPage(
    model: DialViewModel = hiltViewModel(),
) {
    val viewState = model.viewState
    val context = LocalContext.current
    // Remembered across recompositions and shared by the refresh and load-more callbacks, which
    // set its flags when their queries report back.
    val state = rememberSmartSwipeRefreshState()
    // Observing the LiveData without an initial value gives null until it first emits.
    val manualCallback by ManualUpdateRoomDBUtil.manualCallback.observeAsState()


    // The Unit key runs the root department query only once, when the page enters composition. The
    // onDispose block is empty because there is nothing to release.
    DisposableEffect(key1 = Unit) {
        model.queryRootDepartment()
        onDispose { }
    }

    // This restarts each time the observed value changes. When the value is true, it queries the
    // root department again inside the block passed to the logging helper.
    LaunchedEffect(manualCallback) {
        if (manualCallback!!) {
            HLogUtil.error("HomeTAG", "手动更新") {
                model.queryRootDepartment()
            }
        }
    }


    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) gives this area all the height left after the keypad is measured, so the list
        // shrinks instead of pushing the keypad off screen.
        Column(modifier = Modifier
            .statusBarsPadding()
            .weight(1f)
            .fillMaxSize()) {

            // The coloured header row is drawn only once a parent department has been loaded.
            viewState.parentRoomData?.let {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .background(YColor.homeMainColor)
                ) {
                    Row(
                        modifier = Modifier.align(Alignment.Center),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Two sp smaller than the main size. A main size of 16 gives 14.
                        Text(text = it.departmentName.toString(),
                            style = YTextStyle.white16.copy(fontSize = (mainFontSize.value - 2).sp))
                    }
                }
            }

            // An empty 10dp column that acts as a spacer between the header and the list.
            Column(modifier = Modifier.height(10.dp)) {}

            SmartColumnWidget(
                state = state,
                onRefresh = {
                    model.updateCurrentPage(1)
                    model.queryByDailKey({
                        // The flag set here is what tells the swipe state that the refresh has
                        // finished.
                        state.refreshFlag = SmartSwipeStateFlag.SUCCESS
                    })
                },
                onLoadMore = {
                    val nextPage = viewState.currentPage + 1
                    model.updateCurrentPage(nextPage)
                    model.queryByDailKey({
                        state.loadMoreFlag = SmartSwipeStateFlag.SUCCESS
                    })
                },
                bgColor = Color.Transparent,
            ) {

                // The loading dots are the first item, so they appear above any earlier results.
                if (viewState.isLoading) {
                    item {
                        DotLoading(modifier = Modifier.padding(10.dp))
                    }
                }

                // Each landline's comma-separated phone list is split, and only numbers containing
                // the typed digits get a row. For example, "1001,2002" with "20" typed shows only
                // 2002. A null list gives no rows, so one list item can draw zero or several
                // layouts.
                viewState.searchLandlineDataList?.let { landlineList ->
                    itemsIndexed(landlineList) { _, landline ->

                        landline.departmentPhoneList?.split(",")?.forEach { phone ->
                            if (phone.contains(viewState.dailString)) {
                                DailLandlineLayout(
                                    phoneNo = phone,
                                    jobNo = landline.userJobNumber ?: "",
                                    leftPadding = 10,
                                    item = landline,
                                )
                            }
                        }
                    }
                }
                // Users are listed after landlines. Each row gets the view model so it can act on
                // it.
                viewState.searchUserDataList?.let { userList ->
                    itemsIndexed(userList) { _, userEntity ->
                        DailUserLayout(
                            item = userEntity,
                            leftPadding = 10,
                            viewModel = model,
                        )
                    }
                }
            }
        }


        // The keypad sits outside the weighted column, so it keeps its own height at the bottom.
        // It shares this page's view model.
        DialKeyContent(
            model,
            modifier = Modifier.align(Alignment.Start),
        )
    }
}
