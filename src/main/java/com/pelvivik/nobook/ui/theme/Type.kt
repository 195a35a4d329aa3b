package com.pelvivik.nobook.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Text styles named colour + size; each size is an offset from [mainFontSize] (18 = size 18).
 */
object YTextStyle {
    private fun style(color: Color, size: Int, weight: FontWeight = FontWeight.Normal) =
        TextStyle(color = color, fontSize = (mainFontSize.value + size - 18).sp, fontWeight = weight)

    val main13 get() = style(YColor.homeMainColor, 13)
    val main14 get() = style(YColor.homeMainColor, 14)
    val main15 get() = style(YColor.homeMainColor, 15)
    val main16 get() = style(YColor.homeMainColor, 16)
    val main16Medium get() = style(YColor.homeMainColor, 16, FontWeight.Medium)
    val t333_12 get() = style(YColor.t333, 12)
    val t333_14 get() = style(YColor.t333, 14)
    val t333_15 get() = style(YColor.t333, 15)
    val t333_16 get() = style(YColor.t333, 16)
    val t333_16Medium get() = style(YColor.t333, 16, FontWeight.Medium)
    val t999_13 get() = style(YColor.t999, 13)
    val t999_14 get() = style(YColor.t999, 14)
    val t999_15 get() = style(YColor.t999, 15)
    val t999_16Medium get() = style(YColor.t999, 16, FontWeight.Medium)
    val black11 get() = style(Color.Black, 11)
    val black15 get() = style(Color.Black, 15)
    val black18Medium get() = style(Color.Black, 18, FontWeight.Medium)
    val white14Medium get() = style(Color.White, 14, FontWeight.Medium)
    val white16 get() = style(Color.White, 16)
    val white18Medium get() = style(Color.White, 18, FontWeight.Medium)
    val normalInputHintStyle get() = style(YColor.t999, 15)
    val normalInputTextStyle get() = style(YColor.t333, 15)
    val searchTips get() = style(YColor.t999, 14)
}
