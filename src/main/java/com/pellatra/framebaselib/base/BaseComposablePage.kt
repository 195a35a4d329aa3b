/*
 * Frames a page's Compose content with a full-size background, an optional watermark drawn by a
 * WaterMark drawable, an optional top bar and an optional modal loading overlay.
 * BaseComposablePage is the public entry. It turns the lifecycle states of the current
 * LifecycleOwner into the caller's onCreate, onResume and onDestroy callbacks. It then hands
 * layout to BaseScaffold and, while showLoading is true, to LoadingContent. A remembered Compose
 * state links the two lifecycle effects: the observer writes it and a LaunchedEffect reads it.
 */
package com.pellatra.framebaselib.base

import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Popup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.pellatra.framebaselib.R
import com.pellatra.framebaselib.view.WaterMark

/**
 * Callbacks follow states, not raw events. Only the CREATED, RESUMED and DESTROYED states call
 * back, and each callback runs in the coroutine LaunchedEffect starts, so it runs after
 * composition.
 */
@Composable
fun BaseComposablePage(
    // Component Base Function
    onCreate: (() -> Unit)? = null,
    onResume: (() -> Unit)? = null,
    onDestroy: (() -> Unit)? = null,
    // Component Base Param
    bgColor: Color = Color.Transparent,
    topBarContent: @Composable (() -> Unit)? = null,
    showLoading: Boolean = false,
    loadingText: String = "加载中....",
    isStatusBlack: Boolean = true,
    showWaterMark: Boolean = true,
    waterMarkLabels: List<String> = listOf("海南"),
    waterFontSize: Int = 16,
    waterFontColor: String = "#50AEAEAE",
    waterBackgroundColor: String = "#40F3F5F9",
    content: @Composable ColumnScope.() -> Unit,
) {

    // State to track the lifecycle state
    val lifecycleState = remember { mutableStateOf(Lifecycle.State.INITIALIZED) }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keying on the owner means a new owner gets a fresh observer, and the old one is removed
    // first.
    DisposableEffect(lifecycleOwner) {
        // The event is ignored and the owner's current state is copied. Since mutableStateOf skips
        // equal writes, an event that leaves the state unchanged causes no recomposition.
        val observer = LifecycleEventObserver { owner, _ -> lifecycleState.value = owner.lifecycle.currentState }
        // addObserver delivers the events up to the owner's current state at once, so
        // lifecycleState leaves INITIALIZED right after the first composition.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // Effect to handle lifecycle changes
    LaunchedEffect(lifecycleState.value) {
        // The effect restarts, cancelling the previous run, whenever lifecycleState.value changes.
        // For example, a value of RESUMED invokes onResume, while STARTED falls to else and calls
        // nothing.
        when (lifecycleState.value) {
            Lifecycle.State.CREATED -> onCreate?.invoke()
            Lifecycle.State.RESUMED -> onResume?.invoke()
            Lifecycle.State.DESTROYED -> onDestroy?.invoke()
            // INITIALIZED is the state before the page is created, so no callback runs for it.
            Lifecycle.State.INITIALIZED -> {}
            else -> {}
        }
    }

    // 页面基础布局
    BaseScaffold(
        bgColor = bgColor,
        showWaterMark = showWaterMark,
        waterMarkLabels = waterMarkLabels,
        waterFontSize = waterFontSize,
        waterFontColor = waterFontColor,
        waterBackgroundColor = waterBackgroundColor,
        topBarContent = topBarContent,
        content = content
    )

    // 页面加载UI
    if (showLoading) {
        // LoadingContent is composed only while showLoading is true, so setting it false removes
        // the popup at once. It is declared after BaseScaffold, so it appears above it.
        LoadingContent(isLoading = showLoading, loadingText = loadingText)
    }
}


/**
 * The watermark is declared before the content Column in the same full-size Box, so it is drawn
 * underneath the top bar and the content.
 */
@Composable
private fun BaseScaffold(
    bgColor: Color =  Color.White,
    showWaterMark: Boolean = true,
    waterMarkLabels: List<String> = listOf("海南"),
    waterFontSize: Int = 16,
    waterFontColor: String = "#50AEAEAE",
    waterBackgroundColor: String = "#40F3F5F9",
    topBarContent: @Composable (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Scaffold gets no bars of its own, so the padding it passes to this lambda is not applied.
    // The top bar lives inside the Column instead.
    Scaffold {
        // 水印
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(bgColor),
            contentAlignment = Alignment.TopStart
        ) {
            if (showWaterMark){
                // The factory runs only when the TextView is created, and there is no update
                // block. The WaterMark therefore keeps the labels, size and colors from that
                // moment. The TextView serves only as a full-size carrier for that background.
                AndroidView(
                    factory = { mContext ->
                        val view = TextView(mContext)
                        view.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        val backgroundDrawable = WaterMark(
                            mContext,
                            waterMarkLabels,
                            -30,
                            waterFontSize,
                            waterFontColor,
                            waterBackgroundColor
                        )
                        view.background = backgroundDrawable
                        view
                    },
                    modifier = Modifier.fillMaxSize()
                )
            }

            // 页面Content
            Column (
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // TopBar
                topBarContent?.invoke()
                // 主内容区
                content()
            }
        }
    }
}



/**
 * Draws a dimmed overlay with a centered black card that holds a spinning icon above loadingText.
 */
@Composable
private fun LoadingContent(
    isLoading: Boolean,
    loadingText: String
) {
    // 定义旋转动画
    val infiniteTransition = rememberInfiniteTransition()
    // The rotation runs linearly from 0 to 360 degrees over 2000 ms and then restarts; for
    // example, it reaches 90 degrees after 500 ms. Reading the value during composition redraws
    // the icon each frame.
    val animatedRotation = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 2000, easing = LinearEasing), // 可以调整动画的持续时间
            repeatMode = RepeatMode.Restart
        )
    )

    // 弹窗独立于Scaffold，使用 Popup 实现全屏弹窗
    Popup()  {
        // Popup shows this Box in its own window above the page. The gray fill at 50% alpha dims
        // what lies beneath, and the card is centered within it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Gray.copy(alpha = 0.5f)),
            contentAlignment = Alignment.TopStart
        ) {
            // 弹窗内容布局
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .background(Color.Black, shape = RoundedCornerShape(12.dp)), // 设置样式
                verticalArrangement =  Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // 加载动画
                Column(
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .size(40.dp)
                        .animateContentSize()
                        .align(Alignment.CenterHorizontally),
                    verticalArrangement =  Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ){
                    // The icon fades and expands in when isLoading becomes true, and fades and
                    // shrinks out when it becomes false.
                    AnimatedVisibility(visible = isLoading,
                        enter = fadeIn() + expandVertically(),
                        exit = fadeOut() + shrinkVertically()){
                        // The white tint replaces the icon's own colors so it stays visible on the
                        // black card.
                        Image(
                            painter = painterResource(id = R.mipmap.icon_input_loading),
                            contentDescription = "Loading...",
                            modifier = Modifier.rotate(animatedRotation.value),
                            colorFilter = ColorFilter.tint(Color.White)
                        )
                    }
                }
                // 弹窗内容
                Text(
                    text = loadingText,
                    modifier = Modifier
                        .padding(start = 20.dp,top = 5.dp, end = 20.dp, bottom = 10.dp)
                        .align(Alignment.CenterHorizontally),
                    style = TextStyle(color = Color.White, fontSize = 14.sp)
                )
            }
        }
    }
}
