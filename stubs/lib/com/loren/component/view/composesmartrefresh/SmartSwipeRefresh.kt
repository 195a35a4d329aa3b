// Stand-in for ComposeSmartRefresh (com.loren.component.view.composesmartrefresh), which the registry
// does not serve: only the members the app calls. A nested-scroll connection does the pulling: pulling
// the content down past the header and letting go sets REFRESHING and calls onRefresh; dragging on at
// the end of the content sets the load-more flag to REFRESHING, shows the footer and calls onLoadMore.
// The caller ends either by setting the flag to SUCCESS, ERROR or IDLE; the header/footer then slide
// away and the flag goes back to IDLE.
package com.loren.component.view.composesmartrefresh

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

enum class SmartSwipeStateFlag { IDLE, TIPS_DOWN, TIPS_RELEASE, REFRESHING, SUCCESS, ERROR }

private fun SmartSwipeStateFlag.isDone() =
    this == SmartSwipeStateFlag.IDLE || this == SmartSwipeStateFlag.SUCCESS || this == SmartSwipeStateFlag.ERROR

class SmartSwipeRefreshState {
    var refreshFlag by mutableStateOf(SmartSwipeStateFlag.IDLE)
    var loadMoreFlag by mutableStateOf(SmartSwipeStateFlag.IDLE)
    // Vertical shift of the content in px: > 0 shows the header, < 0 shows the footer.
    internal var offset by mutableFloatStateOf(0f)
}

@Composable
fun rememberSmartSwipeRefreshState(): SmartSwipeRefreshState = remember { SmartSwipeRefreshState() }

@Composable
fun SmartSwipeRefresh(
    modifier: Modifier = Modifier,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    state: SmartSwipeRefreshState,
    isNeedRefresh: Boolean = true,
    isNeedLoadMore: Boolean = true,
    header: @Composable () -> Unit = { MyRefreshHeader(state.refreshFlag) },
    footer: @Composable () -> Unit = { MyRefreshFooter(state.loadMoreFlag) },
    content: @Composable () -> Unit
) {
    var headerHeight by remember { mutableIntStateOf(0) }
    var footerHeight by remember { mutableIntStateOf(0) }
    val refresh by rememberUpdatedState(onRefresh)
    val loadMore by rememberUpdatedState(onLoadMore)
    val connection = remember(state, isNeedRefresh, isNeedLoadMore) {
        object : NestedScrollConnection {
            val busy get() = state.refreshFlag == SmartSwipeStateFlag.REFRESHING ||
                    state.loadMoreFlag == SmartSwipeStateFlag.REFRESHING

            fun pull(dy: Float) {
                state.offset = (state.offset + dy).coerceAtLeast(0f)
                state.refreshFlag = if (state.offset >= headerHeight) SmartSwipeStateFlag.TIPS_RELEASE
                else SmartSwipeStateFlag.TIPS_DOWN
            }

            // Pushing back up while the header is pulled out shrinks the header first.
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                if (busy || state.offset <= 0f || available.y >= 0f) return Offset.Zero
                val used = maxOf(available.y, -state.offset)
                pull(used)
                return Offset(0f, used)
            }

            // What the content could not take: downwards at its top pulls the header (by a drag only),
            // upwards at its end starts load-more.
            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                if (busy) return Offset.Zero
                if (available.y > 0f && isNeedRefresh && source == NestedScrollSource.UserInput) {
                    pull(available.y / 2)
                    return Offset(0f, available.y)
                }
                if (available.y < 0f && isNeedLoadMore && state.offset == 0f) {
                    state.loadMoreFlag = SmartSwipeStateFlag.REFRESHING
                    state.offset = -footerHeight.toFloat()
                    loadMore()
                }
                return Offset.Zero
            }

            // Letting go: past the header refreshes, short of it springs back.
            override suspend fun onPreFling(available: Velocity): Velocity {
                if (state.refreshFlag == SmartSwipeStateFlag.TIPS_RELEASE) {
                    state.refreshFlag = SmartSwipeStateFlag.REFRESHING
                    state.offset = headerHeight.toFloat()
                    refresh()
                } else if (state.refreshFlag == SmartSwipeStateFlag.TIPS_DOWN) {
                    state.refreshFlag = SmartSwipeStateFlag.IDLE
                }
                return Velocity.Zero
            }
        }
    }
    val atRest by remember { derivedStateOf { state.offset == 0f } }
    LaunchedEffect(state.refreshFlag, state.loadMoreFlag, atRest) {
        if (atRest || !state.refreshFlag.isDone() || !state.loadMoreFlag.isDone()) return@LaunchedEffect
        // A finished SUCCESS/ERROR stays in sight for 300 ms before sliding away.
        val wait = if (state.refreshFlag != SmartSwipeStateFlag.IDLE || state.loadMoreFlag != SmartSwipeStateFlag.IDLE) 300 else 0
        animate(state.offset, 0f, animationSpec = tween(300, delayMillis = wait)) { value, _ -> state.offset = value }
        state.refreshFlag = SmartSwipeStateFlag.IDLE
        state.loadMoreFlag = SmartSwipeStateFlag.IDLE
    }
    Box(modifier = modifier.clipToBounds().nestedScroll(connection)) {
        Box(modifier = Modifier.offset { IntOffset(0, state.offset.roundToInt()) }) { content() }
        if (isNeedRefresh) Box(modifier = Modifier
            .align(Alignment.TopCenter)
            .onSizeChanged { headerHeight = it.height }
            .offset { IntOffset(0, state.offset.roundToInt() - headerHeight) }) { header() }
        if (isNeedLoadMore) Box(modifier = Modifier
            .align(Alignment.BottomCenter)
            .onSizeChanged { footerHeight = it.height }
            .offset { IntOffset(0, state.offset.roundToInt() + footerHeight) }) { footer() }
    }
}

@Composable
fun MyRefreshHeader(flag: SmartSwipeStateFlag, isNeedTimestamp: Boolean = true) = FlagText(
    when (flag) {
        SmartSwipeStateFlag.IDLE, SmartSwipeStateFlag.TIPS_DOWN -> "下拉可以刷新"
        SmartSwipeStateFlag.TIPS_RELEASE -> "释放立即刷新"
        SmartSwipeStateFlag.REFRESHING -> "刷新中..."
        SmartSwipeStateFlag.SUCCESS -> "刷新成功"
        SmartSwipeStateFlag.ERROR -> "刷新失败"
    }, flag, isNeedTimestamp
)

@Composable
fun MyRefreshFooter(flag: SmartSwipeStateFlag, isNeedTimestamp: Boolean = true) = FlagText(
    when (flag) {
        SmartSwipeStateFlag.IDLE, SmartSwipeStateFlag.TIPS_DOWN -> "上拉加载更多"
        SmartSwipeStateFlag.TIPS_RELEASE -> "释放立即加载"
        SmartSwipeStateFlag.REFRESHING -> "加载中..."
        SmartSwipeStateFlag.SUCCESS -> "加载成功"
        SmartSwipeStateFlag.ERROR -> "加载失败"
    }, flag, isNeedTimestamp
)

@Composable
private fun FlagText(text: String, flag: SmartSwipeStateFlag, isNeedTimestamp: Boolean) {
    // The timestamp is the time the flag last changed.
    val time = remember(flag) { Date() }
    Column(
        modifier = Modifier.fillMaxWidth().height(60.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = text, fontSize = 16.sp)
        if (isNeedTimestamp) Text(
            text = "上次更新：" + SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(time),
            fontSize = 12.sp
        )
    }
}
