/*
 * Draws a full-width, rounded, colored bar with text centered in it, which calls onClick when
 * tapped. The margin parameters are turned into dp padding. The text style's font size is
 * overridden, so only its other attributes take effect.
 */
package com.pelvivik.nobook.ui.compoents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelvivik.nobook.ui.ext.onClick
import com.pelvivik.nobook.ui.theme.YColor
import com.pelvivik.nobook.ui.theme.YTextStyle
import com.pelvivik.nobook.ui.theme.mainFontSize

@Composable
fun CommonButton(
    text: String = "",
    height: Int = 44,
    marginLeft:Int  = 50,
    marginRight:Int = 50,
    marginTop:Int = 0,
    marginBottom:Int = 0,
    textStyle: TextStyle = YTextStyle.white14Medium,
    backgroundColor: Color = YColor.homeMainColor,
    shape: RoundedCornerShape = RoundedCornerShape(4.dp),
    onClick: () -> Unit = {}
) {
    // Padding comes first in the chain, so the width, height, background and click handler all
    // apply inside the margins. For example, height 44 with marginTop 10 gives a 44dp colored bar
    // inside a 54dp-tall slot.
    val modifier = Modifier
        .padding(start = marginLeft.dp, top = marginTop.dp, end = marginRight.dp, bottom =marginBottom.dp)
        .fillMaxWidth()
        .height(height.dp)
        .background(color = backgroundColor,shape = shape)
        .onClick { onClick.invoke() }

    // The modifier already sets the size, so the Box just holds the text.
    Box(
        modifier = modifier
    ) {
        // The font size in textStyle is replaced with mainFontSize minus 3sp. For example, 17
        // becomes 14sp.
        Text(
            text = text,
            modifier = Modifier.align(Alignment.Center),
            style = textStyle.copy(fontSize = (mainFontSize.value-3).sp)
        )
    }
}
