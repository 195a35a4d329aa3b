/*
 * Lays out a row with text between two dividers, all centered vertically. Both dividers take
 * weight 1f, so they split the space the padded text leaves equally. For example, on a 300dp row
 * with 60dp of text plus 20dp of padding, each divider gets 110dp.
 */
package com.pelvivik.nobook.ui.page.home

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelvivik.nobook.ui.theme.YColor
import com.pelvivik.nobook.ui.theme.YTextStyle

/**
 * A horizontal line with the text in its middle.
 */
@Composable
fun HorizontalDividerText(modifier: Modifier = Modifier, text: String) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Divider(modifier = Modifier.weight(1f), color = YColor.t999)
        Text(text = text, modifier = Modifier.padding(horizontal = 10.dp), style = YTextStyle.searchTips)
        Divider(modifier = Modifier.weight(1f), color = YColor.t999)
    }
}
