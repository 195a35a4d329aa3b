/*
 * Adds two Modifier extensions: one drops clicks that come too soon after the last accepted click,
 * and one paints a rounded-rectangle shadow behind the content. The click modifier keeps its last
 * accepted time in remembered state inside composed, so each element that uses it has its own
 * timer. The shadow modifier works out a rectangle grown by spread and shifted by the offsets. It
 * then draws that rectangle, with an optional blur, through the platform paint.
 */
package com.pelvivik.nobook.ui.ext

import android.graphics.BlurMaskFilter
import android.os.SystemClock

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * 防止快速点击
 * @param throttleDuration 点击间隔（毫秒）
 */
fun Modifier.onClick(
    throttleDuration: Long = 1000L,
    enabled: Boolean = true,
    onClickAction: () -> Unit,
): Modifier =
    composed {
        // This starts at 0, so the first tap passes as long as the time since boot is longer than
        // throttleDuration.
        val lastClickTime = remember { mutableStateOf(0L) }
        // Paired with indication = null, so no ripple or press highlight is drawn.
        val interactionSource = remember { MutableInteractionSource() }
        clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled
        ) {
            // elapsedRealtime only moves forward and ignores changes to the wall clock.
            val currentTimeMillis = SystemClock.elapsedRealtime()
            // With the default 1000 ms, taps at 5000 and 5600 ms give a gap of 600 and the second
            // is dropped; a tap at 6100 gives 1100 and is accepted.
            if ((currentTimeMillis - lastClickTime.value) < throttleDuration) {
                return@clickable
            }
            // Only accepted taps update the time, so dropped taps do not make the wait longer.
            lastClickTime.value = currentTimeMillis
            onClickAction()
        }
    }

/**
 * Modifier扩展
 * shadow : 阴影效果
 * @param color 阴影颜色
 * @param borderRadius 圆角
 * @param blurRadius 阴影模糊半径
 * @param offsetY 阴影垂直偏移
 * @param offsetX 阴影水平偏移
 * @param spread 阴影的范围
 */
fun Modifier.shadow(
    color: Color = Color.Black,
    borderRadius: Dp = 0.dp,
    blurRadius: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp,
    spread: Dp = 0.dp,
    modifier: Modifier = Modifier
) = this.then(
    modifier.drawBehind {
        val shadowColor = color.toArgb()
        this.drawIntoCanvas {
            // A new Paint is made on every draw pass.
            val paint = Paint()
            val frameworkPaint = paint.asFrameworkPaint()
            val spreadPixel = spread.toPx()
            // At density 1 with spread 4 dp and offsetX 2 dp, left is -4 + 2 = -2 px and right is
            // width + 6 px, so the shadow shows mostly on the right.
            val leftPixel = (0f - spreadPixel) + offsetX.toPx()
            val topPixel = (0f - spreadPixel) + offsetY.toPx()
            val rightPixel = this.size.width + spreadPixel + offsetX.toPx()
            val bottomPixel = this.size.height + spreadPixel + offsetY.toPx()

            // With zero blur no mask filter is set, so the rectangle has hard edges.
            if (blurRadius != 0.dp) {
                frameworkPaint.maskFilter =
                    (BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL))
            }

            frameworkPaint.color = shadowColor
            // The same radius is used for both corner axes, which gives circular corners.
            it.drawRoundRect(leftPixel, topPixel, rightPixel, bottomPixel, borderRadius.toPx(), borderRadius.toPx(), paint)
        }
    }
)
