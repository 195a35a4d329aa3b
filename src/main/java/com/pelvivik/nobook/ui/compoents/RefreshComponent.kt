/*
 * Wraps SmartSwipeRefresh in three pull-to-refresh layouts: a plain content slot, a LazyColumn and
 * a VerticalPager. Each layout passes the state's refreshFlag to a header and its loadMoreFlag to
 * MyRefreshFooter, reading them inside the header and footer lambdas. The two column layouts use
 * CustomRefreshHeader, which turns the flag into an icon, an animated rotation and a caption. The
 * pager layout uses MyRefreshHeader. The refresh and load-more callbacks are handed to
 * SmartSwipeRefresh unchanged.
 */
package com.pelvivik.nobook.ui.compoents

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.VerticalPager
import com.loren.component.view.composesmartrefresh.MyRefreshFooter
import com.loren.component.view.composesmartrefresh.MyRefreshHeader
import com.loren.component.view.composesmartrefresh.SmartSwipeRefresh
import com.loren.component.view.composesmartrefresh.SmartSwipeRefreshState
import com.loren.component.view.composesmartrefresh.SmartSwipeStateFlag

import java.text.SimpleDateFormat
import java.util.Locale


/**
 * Places content directly inside SmartSwipeRefresh, without the LazyColumn that SmartColumnWidget
 * adds. The five caption strings go to CustomRefreshHeader, and isNeedTimestamp is always false
 * here, so the "last refresh" line never shows. bgColor is applied after fillMaxSize, so it covers
 * the whole refresh area.
 */
@Composable
fun SmartColumnWidgetConversation(
    modifier: Modifier = Modifier,
    state: SmartSwipeRefreshState,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    bgColor: Color = Color.White,
    isNeedLoadMore: Boolean = true,
    isNeedRefresh: Boolean = true,
    REFRESHING_Str : String = "刷新中...",
    SUCCESS_Str: String = "刷新成功",
    ERROR_Str: String = "刷新失败",
    TIPS_DOWN_Str: String = "下拉可以刷新",
    TIPS_RELEASE_Str: String = "释放立即刷新",
    content: @Composable () -> Unit
)=SmartSwipeRefresh(
    modifier = modifier.fillMaxSize().background(bgColor),
    onRefresh = onRefresh,
    onLoadMore = onLoadMore,
    state = state,
    isNeedRefresh = isNeedRefresh,
    isNeedLoadMore = isNeedLoadMore,
    header = { CustomRefreshHeader(state.refreshFlag,false,REFRESHING_Str,SUCCESS_Str,ERROR_Str,TIPS_DOWN_Str,TIPS_RELEASE_Str) },
    footer={ MyRefreshFooter(state.loadMoreFlag,false) },
    content = content
)

/**
 * Same header, footer and background as SmartColumnWidgetConversation, but content is an item
 * builder for a full-size LazyColumn. listState defaults to a remembered state; passing one in
 * lets the caller read or drive the list's scroll position.
 */
@Composable
fun SmartColumnWidget(
    modifier: Modifier = Modifier,
    state: SmartSwipeRefreshState,
    listState: LazyListState = rememberLazyListState(),
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    bgColor: Color = Color.White,
    isNeedLoadMore: Boolean = true,
    isNeedRefresh: Boolean = true,
    REFRESHING_Str : String = "刷新中...",
    SUCCESS_Str: String = "刷新成功",
    ERROR_Str: String = "刷新失败",
    TIPS_DOWN_Str: String = "下拉可以刷新",
    TIPS_RELEASE_Str: String = "释放立即刷新",
    content: LazyListScope.() -> Unit
) = SmartSwipeRefresh(
    modifier = modifier.fillMaxSize().background(bgColor),
    onRefresh = onRefresh,
    onLoadMore = onLoadMore,
    state = state,
    isNeedRefresh = isNeedRefresh,
    isNeedLoadMore = isNeedLoadMore,
    header = { CustomRefreshHeader(state.refreshFlag,false,REFRESHING_Str,SUCCESS_Str,ERROR_Str,TIPS_DOWN_Str,TIPS_RELEASE_Str) },
    footer={ MyRefreshFooter(state.loadMoreFlag,false) },
    content = {
        LazyColumn(modifier = Modifier.fillMaxSize(), state = listState, content = content)
    }
)

/**
 * Refresh and load-more are always enabled here, and no background is applied. The header is
 * MyRefreshHeader rather than CustomRefreshHeader, so the caption strings cannot be changed.
 * pageCount becomes the pager's count, and content receives each page index.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun SmartVerticalPageWidget(
    pageCount: Int,
    pageState: PagerState,
    modifier: Modifier = Modifier,
    state: SmartSwipeRefreshState,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    content: @Composable PagerScope.(Int) -> Unit
) = SmartSwipeRefresh(
    modifier = modifier.fillMaxSize(),
    onRefresh = onRefresh,
    onLoadMore = onLoadMore,
    state = state,
    isNeedRefresh = true,
    isNeedLoadMore = true,
    header = { MyRefreshHeader(state.refreshFlag,false) },
    footer={ MyRefreshFooter(state.loadMoreFlag,false) },
    content = {
        VerticalPager(
            count = pageCount,
            modifier = Modifier.fillMaxSize(),
            state = pageState,
            content = content
        )
    }
)

/**
 * Callers in this file always pass isNeedTimestamp = false, so the default true only applies to
 * other callers.
 */
@Composable
fun CustomRefreshHeader(
    flag: SmartSwipeStateFlag,
    isNeedTimestamp: Boolean = true,
    REFRESHING_Str: String = "刷新中...",
    SUCCESS_Str: String = "刷新成功",
    ERROR_Str: String = "刷新失败",
    TIPS_DOWN_Str: String = "下拉可以刷新",
    TIPS_RELEASE_Str: String = "释放立即刷新",
) {
    // Starts as the time of first composition. It is rewritten in the icon selection below on
    // every composition while the flag is SUCCESS or ERROR, so it holds the time of the latest
    // such composition.
    var timestamp by remember { mutableStateOf(System.currentTimeMillis()) }

// 创建旋转动画
    val infiniteTransition = rememberInfiniteTransition()
    // Runs linearly from 0 to 360 every 500 ms and restarts. Because 360 and 0 look the same, the
    // spin appears continuous. The value is only used while the flag is REFRESHING.
    val angle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 500, easing = LinearEasing)
        )
    )

    // 0 means the arrow points down and 1 means it is flipped. The target is set from the flag
    // inside the Box on each composition.
    val transitionState = remember { MutableTransitionState(0) }
    val transition = updateTransition(transitionState, label = "arrowTransition")
    // Animates with the default spec whenever the target changes. For example, going from
    // TIPS_DOWN to TIPS_RELEASE turns the arrow from 0 to 180 degrees, and any other flag turns it
    // back to 0.
    val arrowRotation by transition.animateFloat(
        label = "arrowDegrees"
    ) { state ->
        if (state == 0) 0f else 180f // 根据状态决定箭头的旋转角度
    }

    // The header has a fixed height of 80 dp with a white background, whatever bgColor the wrapper
    // uses.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        // 根据状态切换箭头方向
        transitionState.targetState = if (flag == SmartSwipeStateFlag.TIPS_RELEASE) 1 else 0
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // During REFRESHING the icon spins with angle. In every other state it uses
            // arrowRotation, which is 0 for SUCCESS and ERROR, so those icons stay upright.
            val modifier = Modifier.rotate(
                // 根据状态调整箭头方向
                if (flag == SmartSwipeStateFlag.REFRESHING) angle else arrowRotation
            )
            // The three pull states share the down arrow. The flip to "release" comes from the
            // rotation, not from a different icon.
            val imageVector = when (flag) {
                SmartSwipeStateFlag.IDLE -> Icons.Default.KeyboardArrowDown
                SmartSwipeStateFlag.TIPS_DOWN -> Icons.Default.KeyboardArrowDown
                SmartSwipeStateFlag.TIPS_RELEASE -> Icons.Default.KeyboardArrowDown
                SmartSwipeStateFlag.REFRESHING -> Icons.Default.Refresh
                SmartSwipeStateFlag.SUCCESS -> {
                    timestamp = System.currentTimeMillis()
                    Icons.Default.Done
                }
                SmartSwipeStateFlag.ERROR -> {
                    timestamp = System.currentTimeMillis()
                    Icons.Default.Warning
                }
            }
            // A null contentDescription makes the icon decorative, so accessibility services do
            // not announce it.
            Icon(imageVector = imageVector, contentDescription = null, modifier = modifier)
            Column(
                modifier = Modifier.padding(start = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // IDLE shows the same caption as TIPS_DOWN. The when covers all six flags, so
                // every state has a caption.
                Text(
                    text = when (flag) {
                        SmartSwipeStateFlag.IDLE -> TIPS_DOWN_Str
                        SmartSwipeStateFlag.TIPS_DOWN -> TIPS_DOWN_Str
                        SmartSwipeStateFlag.REFRESHING -> REFRESHING_Str
                        SmartSwipeStateFlag.SUCCESS -> SUCCESS_Str
                        SmartSwipeStateFlag.ERROR -> ERROR_Str
                        SmartSwipeStateFlag.TIPS_RELEASE -> TIPS_RELEASE_Str
                    }, fontSize = 18.sp
                )
                // Formats timestamp as month-day hour:minute in the device's default locale. A new
                // SimpleDateFormat is created on each composition.
                if(isNeedTimestamp) {
                    Spacer(Modifier.height(4.dp))
                    Text(
                        text = "上次刷新："+SimpleDateFormat(
                            "MM-dd HH:mm",
                            Locale.getDefault()
                        ).format(timestamp), fontSize = 14.sp
                    )
                }
            }
        }
    }
}
