/*
 * Draws two bottom navigation bars in Compose. BottomMenuOnlyLogo lays out a white, shadowed strip
 * with a 64 dp logo centred on its top edge. When showMenuContent is true, it also shows two
 * tappable labels, one on each side, that report index 0 or 1 and keep their own selection in
 * local state. BottomMenuMain shows a row of three equal-width labels whose highlight comes
 * entirely from the caller's selectIndex, and it reports taps by index. Both use the same pair of
 * styles, sized from mainFontSize, for selected and unselected labels.
 */
package com.pelvivik.nobook.ui.compoents

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.pelvivik.nobook.R
import com.pelvivik.nobook.ui.ext.onClick
import com.pelvivik.nobook.ui.ext.shadow
import com.pelvivik.nobook.ui.theme.YTextStyle
import com.pelvivik.nobook.ui.theme.mainFontSize

@Composable
fun BottomMenuOnlyLogo(
    onResetClick: (() -> Unit)? = null,
    onItemClick: ((index: Int) -> Unit)? = null,
    showMenuContent: Boolean = false
) {
    // Selection is held locally and starts at 0, so the first label is highlighted before any tap.
    // A caller cannot set it, and it is lost when this composable leaves the composition.
    var menuIndex by remember {
        mutableStateOf(0)
    }
    //是否展示返回
    val navController = rememberNavController()
    // True whenever the remembered controller reports a current back-stack entry. It chooses both
    // the bar height and the logo's bottom padding.
    val showBackButton =
        navController.currentBackStackEntryAsState().value != null


    // Total height in dp. The white strip and both item boxes are 20 dp shorter, so 70 gives 50
    // and 83 gives 63, which leaves the top 20 dp for the logo to rise above the strip.
    val height = if (showBackButton) 70 else 83
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(height.dp)
    ) {
        val (logo, item1, item2, background) = createRefs()
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height((height - 20).dp)
                .constrainAs(background) {
                    bottom.linkTo(parent.bottom)
                }
                .shadow(
                    Color.Black.copy(alpha = 0.1f),
                    offsetY = 3.dp,
                    blurRadius = 1.dp,
                    spread = 2.dp,
                    borderRadius = 10.dp,
                    offsetX = 1.dp
                )
                .background(Color.White)
        )

        // The logo is pinned to the top and centred, so the side items, whose edges link to its
        // start and end, split the remaining width around it. When no back button is shown, the 12
        // dp bottom padding inside its 64 dp box shrinks the drawn image to 52 dp of height.
        Image(
            painter = painterResource(R.mipmap.bottom_logo),
            contentDescription = "",
            modifier = Modifier
                .size(64.dp)
                .constrainAs(logo) {
                    top.linkTo(parent.top)
                    centerHorizontallyTo(parent)
                }
                .padding(bottom = if (showBackButton) 0.dp else 12.dp)
                .onClick {
                    //重置
                    onResetClick?.invoke()
                }
        )

        Box(
            modifier = Modifier
                .constrainAs(item1) {
                    start.linkTo(parent.start)
                    end.linkTo(logo.start)
                    bottom.linkTo(parent.bottom)
                    // Makes the width span exactly from the parent's start to the logo's start.
                    width = Dimension.fillToConstraints
                }
                .fillMaxWidth()
                .height((height - 20).dp)
                .onClick {
                    // Taps do nothing while labels are hidden. Otherwise the callback fires before
                    // the local selection moves to 0.
                    if (showMenuContent) {
                        onItemClick?.invoke(0)
                        menuIndex = 0
                    }
                }
        ) {
            if (showMenuContent) {
                Text(
                    text = "拨号",
                    modifier = Modifier.align(Alignment.Center),
                    style = if (menuIndex == 0) {

                        // The label is mainFontSize minus 3: 18.sp gives 15.sp.
                        YTextStyle.main15.copy(fontSize = (mainFontSize.value - 3).sp)
                    } else {
                        // Unselected labels use the grey style at the same reduced size, so the
                        // two states differ only in the base style chosen.
                        YTextStyle.t999_15.copy(fontSize = (mainFontSize.value - 3).sp)
                    }
                )
            }
        }

        Box(
            modifier = Modifier
                .constrainAs(item2) {
                    start.linkTo(logo.end)
                    end.linkTo(parent.end)
                    // Mirrors the first item, spanning from the logo's end to the parent's end and
                    // reporting index 1.
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                }
                .fillMaxWidth()
                .height((height - 20).dp)
                .onClick {
                    if (showMenuContent) {
                        onItemClick?.invoke(1)
                        menuIndex = 1
                    }
                }
        ) {
            if (showMenuContent) {
                Text(
                    text = "数据",
                    modifier = Modifier.align(Alignment.Center),
                    style = if (menuIndex == 1) {
                        YTextStyle.main15.copy(fontSize = (mainFontSize.value - 3).sp)
                    } else {
                        YTextStyle.t999_15.copy(fontSize = (mainFontSize.value - 3).sp)
                    }
                )
            }
        }


    }
}

@Composable
fun BottomMenuMain(
    selectIndex: Int, onItemClick: ((index: Int) -> Unit)
) {
    // Rebuilt on every recomposition. A label's position in this list is the index passed to
    // onItemClick and compared with selectIndex.
    val items = arrayListOf("快速拨打", "组织机构查询", "个人设置")
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CommonLine()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(62.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each box has weight 1f, so the three labels split the row into equal thirds whatever
            // their text length.
            items.forEachIndexed { i, item ->
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .onClick {
                            // Only reports the index. The highlight changes once the caller passes
                            // a new selectIndex back in.
                            onItemClick.invoke(i)
                        }
                ) {
                    // A selectIndex outside 0 to 2 leaves every label in the unselected style.
                    Text(
                        text = item,
                        modifier = Modifier.align(Alignment.Center),
                        style = if (i == selectIndex) {
                            YTextStyle.main15.copy(fontSize = (mainFontSize.value - 3).sp)
                        } else {
                            YTextStyle.t999_15.copy(fontSize = (mainFontSize.value - 3).sp)
                        }
                    )
                }
            }
        }
    }
}
