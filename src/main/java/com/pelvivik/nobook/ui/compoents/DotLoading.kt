/*
 * Three 8 dp dots, centred across the full width, with one fully opaque at a time while the others
 * stay at 30% alpha.
 */
package com.pelvivik.nobook.ui.compoents

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import com.pelvivik.nobook.ui.theme.YColor

/**
 * 加载中的三个点，依次闪烁
 */
@Composable
fun DotLoading(modifier: Modifier) {
    val transition = rememberInfiniteTransition()
    // step runs from 0 to 3 over 900 ms and then restarts, and toInt picks dot 0, 1 or 2. Tween's
    // default easing isn't linear, so the three phases don't get equal time.
    val step by transition.animateFloat(0f, 3f, infiniteRepeatable(tween(900)))
    Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
        repeat(3) { i ->
            Box(modifier = Modifier
                .size(8.dp)
                .alpha(if (step.toInt() == i) 1f else 0.3f)
                .background(YColor.homeMainColor, CircleShape))
            // Spacers go only between dots, so 3×8 + 2×6 gives a 36 dp row.
            if (i < 2) Box(modifier = Modifier.size(6.dp))
        }
    }
}
