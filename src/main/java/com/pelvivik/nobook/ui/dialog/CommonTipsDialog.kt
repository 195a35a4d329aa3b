/*
 * Draws a white, rounded confirmation card with a centred title, a centred message and a bottom
 * row of two equal-width buttons split by a thin divider. It holds no state: the caller supplies
 * the text and two callbacks, and a tap only invokes the matching callback, so hiding the dialog
 * is left to the caller. All font sizes are derived from mainFontSize.value.
 */
package com.pelvivik.nobook.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelvivik.nobook.ui.compoents.CommonLine
import com.pelvivik.nobook.ui.ext.onClick
import com.pelvivik.nobook.ui.theme.YTextStyle
import com.pelvivik.nobook.ui.theme.mainFontSize

/**
 * title falls back to a fixed default text; subTitle has no default and must always be passed.
 */
@Composable
fun CommonTipsDialog(title: String = "温馨提示",subTitle: String,onConfirm: () -> Unit,onCancel:()->Unit) {
    // Padding comes before background, so the 30 dp horizontal margin stays outside the white
    // rounded card.
    Column(
        Modifier
            .padding(horizontal = 30.dp)
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(10.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = title, modifier = Modifier
            .padding(top = 10.dp)
            .align(Alignment.CenterHorizontally), style = YTextStyle.t333_16Medium.copy(
            fontSize = mainFontSize.value.sp
        )
        )
        // The message is 3 sp smaller than mainFontSize.value; for example, a value of 16 gives 13
        // sp.
        Text(text = subTitle, modifier = Modifier
            .padding(10.dp)
            .align(Alignment.CenterHorizontally), style = YTextStyle.t333_16.copy(fontSize = (mainFontSize.value-3).sp)
        )
        Column(
            Modifier
                .padding(top = 10.dp)
                .fillMaxWidth(), verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This faint line spans the full width above the buttons and uses the same colour as
            // the vertical divider below.
            CommonLine(lineColor = Color(0xFFDDDDDD).copy(alpha = 0.2f))
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Both button boxes use weight(1f), so they split the width left over after
                    // the 1 dp divider equally. Tapping this left box calls onCancel.
                    Box(modifier = Modifier
                        .weight(1f)
                        .height(40.dp)
                        .onClick {
                            onCancel()
                        }){
                        Text(text = "取消", modifier = Modifier.align(Alignment.Center), style = YTextStyle.t999_16Medium.copy(fontSize = mainFontSize.value.sp))
                    }
                    Box(modifier = Modifier
                        .width(1.dp)
                        .height(40.dp)
                        .background(Color(0xFFDDDDDD).copy(alpha = 0.2f)))
                    // The right box calls onConfirm.
                    Box(modifier = Modifier
                        .weight(1f)
                        .height(40.dp)
                        .onClick {
                            onConfirm()
                        }){
                        Text(text = "确定", modifier = Modifier.align(Alignment.Center), style = YTextStyle.main16Medium.copy(fontSize = mainFontSize.value.sp))
                    }
                }
        }
    }
}
