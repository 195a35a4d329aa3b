/*
 * Draws a full-width horizontal line of fixed dp thickness, by default 1dp in a color at 20%
 * alpha. Any margins are applied as padding outside the line.
 */
package com.pelvivik.nobook.ui.compoents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun CommonLine(
    modifier: Modifier = Modifier,
    height:Int = 1,
    lineColor: Color = Color(0xFFDDDDDD).copy(
        alpha = 0.2f
    ),
    leftMargin:Int = 0,
    rightMargin:Int = 0,
    topMargin:Int = 0,
    bottomMargin:Int = 0
) {
    // The caller's modifier is applied first, then the margin padding. Height and background come
    // last, so the colored strip stays height dp thick however large the margins are.
    Box(
        modifier
            .padding(
                start = leftMargin.dp,
                end = rightMargin.dp,
                top = topMargin.dp,
                bottom = bottomMargin.dp
            )
            .fillMaxWidth()
            .height(height.dp)
            .background(lineColor)
    )
}
