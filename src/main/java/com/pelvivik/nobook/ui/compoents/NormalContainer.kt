/*
 * Draws content as a card with outer margins, a light shadow and a rounded background, then inner
 * padding, and always ends with a 10dp gap below. All size arguments are Ints read as dp.
 */
package com.pelvivik.nobook.ui.compoents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.pelvivik.nobook.ui.ext.shadow

/**
 * 普通布局容器
 */
@Composable
fun NormalContainer(marginLeft:Int=16,marginRight:Int=16,marginTop:Int=10,marginBottom:Int=0,backgroundColor: Color= Color.White,radius:Int=10,contentPadding:Int=-1,contentLeftPadding:Int=0,contentRightPadding:Int=0,contentTopPadding:Int=0,contentBottomPadding:Int=0, content: @Composable () -> Unit) {
    Column(Modifier) {
        // Padding comes before shadow and background, so the margins stay outside the painted
        // card.
        Column(modifier = Modifier
            .padding(marginLeft.dp, marginTop.dp, marginRight.dp, marginBottom.dp)
            .shadow(Color(0xFF333333).copy(alpha= 0.1f),10.dp,3.dp,1.dp,1.dp,3.dp)
            .background(backgroundColor, RoundedCornerShape(radius.dp))) {
            // The -1 value means "use the four per-side values", which all default to 0. Any other
            // value, such as 8, pads every side by 8dp and ignores the per-side values.
            val modifier = if(contentPadding!=-1){
                Modifier.padding(contentPadding.dp)
            }else{
                Modifier.padding(contentLeftPadding.dp, contentTopPadding.dp, contentRightPadding.dp, contentBottomPadding.dp)
            }
            Column(modifier) {
                content()
            }
        }
        // This gap is added on top of marginBottom.
        Box(Modifier.height(10.dp))
    }
}
