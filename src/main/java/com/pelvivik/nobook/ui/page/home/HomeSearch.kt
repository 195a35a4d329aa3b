/*
 * Renders the home screen's organizational tree and a search mode that replaces the tree while the
 * input value is non-empty. On first composition it asks the view model to load all data if the
 * data list is null or empty. Once that list has entries and the local tree list is still empty,
 * loadTreeData queries structure data for the first entry's department id and copies the result
 * into a remembered snapshot list. A manual-update signal observed from ManualUpdateRoomDBUtil
 * triggers a reload the same way. Header clicks, search input, pull-to-refresh and load-more are
 * passed to the view model through small helper functions, and the refresh and load-more callbacks
 * mark the swipe state as SUCCESS.
 */
package com.pelvivik.nobook.ui.page.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelvivik.nobook.room.RoomTableEntity
import com.pelvivik.nobook.ui.compoents.SearchTopBar
import com.pelvivik.nobook.ui.compoents.SmartColumnWidget
import com.pelvivik.nobook.ui.ext.onClick
import com.pelvivik.nobook.ui.pageCompoents.search.SearchLandline
import com.pelvivik.nobook.ui.pageCompoents.search.SearchUserLayout
import com.pelvivik.nobook.ui.pageCompoents.treeNode.TreeNodeLayout
import com.pelvivik.nobook.ui.theme.YColor
import com.pelvivik.nobook.ui.theme.YTextStyle
import com.pelvivik.nobook.ui.theme.mainFontSize
import com.pelvivik.nobook.ui.viewModel.HomeOrganizationalStructureEvent
import com.pelvivik.nobook.ui.viewModel.HomeOrganizationalStructureViewModel
import com.pelvivik.nobook.utils.HLogUtil
import com.pelvivik.nobook.utils.MMKVUtil
import com.pelvivik.nobook.utils.ManualUpdateRoomDBUtil
import com.loren.component.view.composesmartrefresh.SmartSwipeRefreshState
import com.loren.component.view.composesmartrefresh.SmartSwipeStateFlag
import com.loren.component.view.composesmartrefresh.rememberSmartSwipeRefreshState
import com.pellatra.framebaselib.base.BaseComposablePage
import kotlinx.coroutines.launch

/**
 * @Description: 首页搜索
 */
@Composable
fun HomeSearch(model:HomeOrganizationalStructureViewModel = hiltViewModel()) {
    // Every branch below reads from this one view state object taken during composition.
    val viewState = model.viewState
    val context = LocalContext.current
    // Remembered so the tree rows survive recomposition; only loadTreeData fills it, and it is
    // shown whenever the search input is empty.
    val list = remember { mutableStateListOf<RoomTableEntity>() }
    val manualCallback by ManualUpdateRoomDBUtil.manualCallback.observeAsState()
    val refreshState = rememberSmartSwipeRefreshState()
    // Keyed on Unit, so the initial load check runs once when this composable enters composition;
    // onDispose has nothing to release.
    DisposableEffect(Unit) {
        if (model.viewState.dataList == null || model.viewState.dataList?.isEmpty() == true) {
            model.queryAllData(true)
        }
        onDispose { }
    }
    // The tree is loaded only while the local list is empty and the view state has data, so a list
    // that is already filled is not reloaded when this effect restarts.
    LaunchedEffect(list,viewState) {
        //树形列表为空时去处理数据
        if(list.isEmpty()){
            if(viewState.dataList != null && viewState.dataList?.isNotEmpty() == true){
                // Runs as a child coroutine of the effect's scope; the list itself is filled
                // later, inside queryStructureData's callback.
                launch {
                    loadTreeData(model, viewState, list)
                }
            }
        }
    }
    // Restarts whenever the observed manual-update value changes, and does work only when that
    // value is true.
    LaunchedEffect(manualCallback) {
        if (manualCallback!!) {
            // The reload is passed as the block argument of this log call rather than called
            // directly here.
            HLogUtil.error("HomeTAG", "手动更新", block = {
                manualUpdate(model)
            })
        }
    }
    // userName.toString() on a null chain yields the text "null", so the watermark always gets one
    // label.
    BaseComposablePage(showLoading = viewState.showLoading, waterMarkLabels = listOf(MMKVUtil.userInfo?.userInfo?.userName.toString())) {
        // The title bar and search field appear only once data exists, and the title uses the
        // first entry's department name.
        if (viewState.dataList != null && viewState.dataList?.isNotEmpty() == true) {
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(YColor.homeMainColor)
                .onClick { onHeaderClick(model) }, contentAlignment = Alignment.TopStart)
            {
                Row(
                    modifier = Modifier.align(Alignment.Center),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The size is the main font size minus 2. For example 16 gives 14.
                    Text(
                        text = viewState.dataList!!.first().departmentName.toString(),
                        style = YTextStyle.white16.copy(fontSize = (mainFontSize.value - 2).sp)
                    )
                }
            }
            // A null input is shown as an empty field, and each edit goes straight to the view
            // model's search.
            SearchTopBar(context, viewState.inputValue ?: "", onValueChange = {
                onSearchInputChanged(model, it)
            }, isTextField = true)
        }
        // weight(1f) gives this column the height left between the header and the fixed 70 dp
        // spacer at the bottom.
        Column(modifier = Modifier
            .weight(1f)
            .fillMaxSize(), content = {
            if (!viewState.inputValue.isNullOrEmpty()) {
                // While a search is running, only the spinner row is shown and no results are
                // rendered.
                if (viewState.inSearchLoading) {
                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)) {
                        Row(
                            modifier = Modifier.align(Alignment.Center),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            CircularProgressIndicator(
                                color = YColor.homeMainColor,
                                strokeWidth = 1.dp
                            )
                            Text(
                                text = "搜索中...",
                                modifier = Modifier
                                    .padding(start = 10.dp)
                                    .align(Alignment.CenterVertically),
                                style = YTextStyle.main15
                            )
                        }
                    }
                } else {
                    val searchUserDataList = viewState.searchUserDataList
                    val searchLandlineDataList = viewState.searchLandlineDataList
                    // The no-match text appears when both result lists are null or empty; if
                    // either list has rows, results are shown.
                    if (searchUserDataList.isNullOrEmpty() && searchLandlineDataList.isNullOrEmpty()) {
                        Text(
                            text = "无匹配联系人/单位", modifier = Modifier
                                .padding(top = 50.dp)
                                .align(Alignment.CenterHorizontally), style = YTextStyle.t999_15.copy(fontSize = (mainFontSize.value -3).sp)
                        )
                    } else {
                        Text(
                            text = "查询结果",
                            modifier = Modifier.padding(start = 10.dp, top = 16.dp, bottom = 10.dp),
                            style = YTextStyle.searchTips.copy(fontSize = mainFontSize.value.sp)
                        )
                        Column(modifier = Modifier
                            .weight(1f)
                            .fillMaxSize()) {
                            // Pull-to-refresh restarts from page 1, and load-more asks for the
                            // page after the captured currentPage.
                            SmartColumnWidget(
                                Modifier.fillMaxSize(),
                                refreshState,
                                onRefresh = { onRefreshSearch(model, refreshState) },
                                onLoadMore = {
                                    onLoadMoreSearch(
                                        viewState,
                                        model,
                                        refreshState
                                    )
                                },
                                bgColor = Color.Transparent) { showSearchResult(viewState) }
                        }
                    }
                }
            } else LazyColumn(modifier = Modifier.fillMaxSize(), content = { renderSearchList(list) })
        })
        Box(modifier = Modifier.height(70.dp))
    }
}

/**
 * Expects dataList to be non-null and non-empty, because the !! and first() calls fail otherwise;
 * the caller checks this before launching.
 */
internal fun loadTreeData(
    viewModel: HomeOrganizationalStructureViewModel,
    viewState: HomeOrganizationalStructureEvent,
    treeList: SnapshotStateList<RoomTableEntity>
) {
    viewModel.queryStructureData(
        viewState.dataList!!.first().departmentId.toString()
    ) {
        treeList.apply {
            // Clearing before addAll makes each callback replace the tree, so repeated callbacks
            // never leave duplicate rows.
            clear()
            addAll(it)
        }
    }
}

/**
 * Writes false back through updateManual first, then reloads only when the data list is null or
 * empty; a list with entries is left alone.
 */
internal fun manualUpdate(viewModel: HomeOrganizationalStructureViewModel) {
    ManualUpdateRoomDBUtil.updateManual(false)
    // apply returns the non-null list, so the Elvis branch runs only when dataList is null. An
    // empty list reloads through the isEmpty check instead.
    viewModel.viewState.dataList?.apply {
        if (isEmpty()) viewModel.queryAllData(true)
    } ?: viewModel.queryAllData(true)
}

internal fun onHeaderClick(viewModel: HomeOrganizationalStructureViewModel) {
    viewModel.updateCloseAllOpen(true)
}

internal fun onSearchInputChanged(viewModel: HomeOrganizationalStructureViewModel, input: String) {
    viewModel.searchByInputValue(input)
}

internal fun onRefreshSearch(
    viewModel: HomeOrganizationalStructureViewModel,
    refreshState: SmartSwipeRefreshState
) {
    // The page is reset to 1 before refreshAndLoad runs, so a refresh reloads from the first page.
    viewModel.updateCurrentPage(1)
    viewModel.refreshAndLoad { refreshState.refreshFlag = SmartSwipeStateFlag.SUCCESS }
}

internal fun onLoadMoreSearch(
    viewState: HomeOrganizationalStructureEvent,
    viewModel: HomeOrganizationalStructureViewModel,
    refreshState: SmartSwipeRefreshState
) {
    // currentPage comes from the viewState the caller captured, e.g. page 3 requests 4.
    // It must be updated before refreshAndLoad runs.
    viewModel.updateCurrentPage(viewState.currentPage + 1)
    // Only loadMoreFlag is set here; refreshFlag is left to onRefreshSearch.
    viewModel.refreshAndLoad { refreshState.loadMoreFlag = SmartSwipeStateFlag.SUCCESS }
}

/**
 * Landline results come before user results in the same lazy list, and a null list adds no items.
 */
private fun LazyListScope.showSearchResult(viewState: HomeOrganizationalStructureEvent) {
    viewState.searchLandlineDataList?.let { searchLandlineList ->
        items(
            count = searchLandlineList.size,
            key = null,
            // Reads the item at the index, but uses no content type
            contentType = { index -> searchLandlineList[index]; null },
            itemContent = searchLandlineItem(searchLandlineList),
        )
    }
    viewState.searchUserDataList?.let { searchUserList ->
        items(
            count = searchUserList.size,
            key = null,
            contentType = { index -> searchUserList[index]; null },
            itemContent = searchUserItem(searchUserList),
        )
    }
}

// One landline row per comma-separated department phone number.
internal fun searchLandlineItem(items: List<RoomTableEntity>): @Composable LazyItemScope.(Int) -> Unit = { index ->
    items[index].apply {
        // A null phone list renders nothing. An empty string still yields one row with an empty
        // phone, because split on "" returns one element. "a,b" gives two rows inside one lazy
        // item.
        departmentPhoneList?.split(",")?.forEach { phone ->
            SearchLandline(this, phone, userJobNumber ?: "", 10)
        }
    }
}

/**
 * Each user entity becomes exactly one lazy item.
 */
internal fun searchUserItem(items: List<RoomTableEntity>): @Composable LazyItemScope.(Int) -> Unit = { index ->
    SearchUserLayout(items[index], 10)
}

/**
 * Items are keyed by index (key = null), so the composition of a row is tied to its position in
 * the list.
 */
private fun LazyListScope.renderSearchList(treeList: SnapshotStateList<RoomTableEntity>) {
    if (treeList.isNotEmpty()) {
        items(
            count = treeList.size,
            key = null,
            // Reads the item at the index, but uses no content type
            contentType = { index -> treeList[index]; null },
        ) { index ->
            val tree = treeList[index]
            // Inside each index slot, key(tree.id) resets the node's composition state when a
            // different entity lands at that index.
            key(tree.id) {
                TreeNodeLayout(item = tree)
            }
        }
    }
    // This divider item is always added, even when the tree list is empty.
    item {
        HorizontalDividerText(
            modifier = Modifier
                .fillParentMaxWidth()
                .padding(horizontal = LoginParam.paddingNoTopHor)
                .padding(top = LoginParam.paddingVer)
                .wrapContentHeight(),
            text = "搜索结果"
        )
    }
}
