package com.pelvivik.nobook.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

/**
 * MMKV key of the chosen main font size.
 */
const val mmkvMainKey = "main_font_size_key"

/**
 * Main text size in sp; every text style is computed from it. MyApplication reads the saved size
 * back at start.
 */
val mainFontSize = mutableStateOf(18)

object YColor {
    val homeMainColor = Color(0xFF004198)
    val t333 = Color(0xFF333333)
    val t999 = Color(0xFF999999)
}

@Composable
fun PelviVikNoBookTheme(content: @Composable () -> Unit) {
    MaterialTheme(colors = lightColors(primary = YColor.homeMainColor), content = content)
}
