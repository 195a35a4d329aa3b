/*
 * Draws a white top bar that sits below the status bar, with a 57dp content row split into a left
 * group (optional back icon and title) and a right group (optional share and close icons). The
 * caller controls which pieces appear through the boolean flags and supplies optional callbacks,
 * and a null callback turns its tap into a no-op.
 */
package com.pelvivik.nobook.ui.compoents

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelvivik.nobook.R
import com.pelvivik.nobook.ui.ext.onClick
import com.pelvivik.nobook.ui.theme.YColor
import com.pelvivik.nobook.ui.theme.YTextStyle
import com.pelvivik.nobook.ui.theme.mainFontSize

/**
 * By default only the close icon shows, and an empty title leaves the text out.
 */
@Composable
fun CommonTopBar(
    title: String = "",
    showBack: Boolean = false,
    showShare: Boolean = false,
    showClose: Boolean = true,
    onBackClick: (() -> Unit)? = null,
    onShareClick: (() -> Unit)? = null,
    onClose: (() -> Unit)? = null,
){
    // The white background is applied before statusBarsPadding, so it also fills the area behind
    // the status bar while the content is pushed below it.
    Box(
        modifier = Modifier
            .background(color = Color.White)
            .fillMaxWidth()
            .statusBarsPadding()
    ) {
        // Both rows share this fixed-height box and are placed on their own at CenterStart and
        // CenterEnd.
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(57.dp)){
            Row(modifier = Modifier
                .padding(start = 16.dp)
                .align(Alignment.CenterStart)
                .onClick {
                    onBackClick?.let { it() }
                }) {
                if (showBack){
                    // The 20dp icon box plus its 10dp end padding keeps a gap between the back
                    // arrow and the title.
                    Box(
                        modifier = Modifier
                            .padding(end = 10.dp)
                            .size(20.dp)
                            .align(Alignment.CenterVertically)
                    ){
                        Image(painter = painterResource(id = R.mipmap.icon_back), contentDescription = "", modifier = Modifier.size(20.dp, 20.dp))
                    }
                }
                if (title.isNotEmpty()){
                    Text(
                        text = title,
                        modifier = Modifier.align(Alignment.CenterVertically),
                        style = YTextStyle.black18Medium.copy(fontSize = mainFontSize.value.sp)
                    )
                }
            }

            Row(modifier = Modifier
                .padding(end = 16.dp)
                .align(Alignment.CenterEnd)) {
                // The 25dp end padding separates the share icon from the close icon when both
                // show.
                if (showShare){
                    Image(
                        painter = painterResource(id = R.mipmap.icon_copy),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(end = 25.dp)
                            .size(20.dp)
                            .onClick {
                                onShareClick?.let { it() }
                            },
                        colorFilter = ColorFilter.tint(YColor.homeMainColor)
                    )
                }

                // Both right-side icons are tinted with homeMainColor, whatever colors the
                // drawables have.
                if (showClose){
                    Image(
                        painter = painterResource(id = R.mipmap.icon_close_x),
                        contentDescription = "",
                        modifier = Modifier
                            .size(20.dp)
                            .onClick {
                                onClose?.let { it() }
                            },
                        colorFilter = ColorFilter.tint(YColor.homeMainColor)
                    )
                }
            }
        }
    }
}
