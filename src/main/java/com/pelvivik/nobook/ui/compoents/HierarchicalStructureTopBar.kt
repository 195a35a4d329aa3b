/*
 * Draws a white, full-width top bar for moving through levels of a hierarchy: a back icon at the
 * top left, a tinted close icon at the top right and the title in the space between them, then a
 * 10dp gap below. The caller supplies the title and two callbacks, each run when its icon's box is
 * tapped through the project's onClick modifier.
 */
package com.pelvivik.nobook.ui.compoents

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.pelvivik.nobook.R
import com.pelvivik.nobook.ui.ext.onClick
import com.pelvivik.nobook.ui.theme.YColor
import com.pelvivik.nobook.ui.theme.YTextStyle
import com.pelvivik.nobook.ui.theme.mainFontSize

@Composable
fun HierarchicalStructureTopBar(
    title: String,
    onPreviousLevel: () -> Unit,
    onClose: () -> Unit
) {
    Column(modifier = Modifier
        .background(Color.White)
        .fillMaxWidth()) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // The title's constraints refer to the other two references, so all three must come
            // from this same layout scope.
            val (previousLevel, close, titleRef) = createRefs()
            //上一级
            Box(modifier = Modifier
                .size(20.dp)
                .constrainAs(previousLevel) {
                    top.linkTo(parent.top, 10.dp)
                    start.linkTo(parent.start, 10.dp)

                }.onClick {
                    onPreviousLevel.invoke()
                }) {
                Image(painter = painterResource(id = R.mipmap.icon_back), "", modifier = Modifier
                    .size(20.dp))
            }
            //关闭按钮
            Box(modifier = Modifier
                .size(20.dp)
                .constrainAs(close) {
                    top.linkTo(parent.top, 10.dp)
                    end.linkTo(parent.end, 10.dp)

                }.onClick {
                    onClose.invoke()
                }) {
                // The tint applies only to the close icon; the back icon keeps its own colours.
                Image(painter = painterResource(id = R.mipmap.icon_close_x),
                    "",
                    colorFilter = ColorFilter.tint(YColor.homeMainColor),
                    modifier = Modifier
                        .size(20.dp))
            }
            //标题
            Box(modifier = Modifier.constrainAs(titleRef) {
                top.linkTo(parent.top, 10.dp)
                // The title spans from the back icon's end to the close icon's start, with a 10dp
                // gap on each side.
                start.linkTo(previousLevel.end, 10.dp)
                end.linkTo(close.start, 10.dp)

                // With a 360dp-wide bar, the title box is 360 − 2 × (10 + 20 + 10) = 280dp wide.
                width = Dimension.fillToConstraints
            }) {
                // The text is centred in that box, and only its font size is replaced by
                // mainFontSize's value in sp.
                Text(text = title,
                    modifier = Modifier.align(Alignment.Center),
                    style = YTextStyle.black18Medium.copy(fontSize = mainFontSize.value.sp))

            }
        }
        // An empty 10dp box adds space below the row.
        Box(modifier = Modifier.height(10.dp))
    }


}
