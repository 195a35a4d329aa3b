/*
 * Draws a bordered, rounded search bar with a search icon and, in the remaining width, either an
 * editable single-line field or a fixed hint. The isTextField flag picks the mode. In field mode,
 * the field shows the caller's value and passes each edit back through onValueChange, so the
 * caller holds the text. In the other mode, the bar shows static text and reports taps through
 * onContentClick.
 */
package com.pelvivik.nobook.ui.compoents

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelvivik.nobook.R
import com.pelvivik.nobook.ui.ext.onClick
import com.pelvivik.nobook.ui.theme.YColor
import com.pelvivik.nobook.ui.theme.YTextStyle
import com.pelvivik.nobook.ui.theme.mainFontSize

/**
 * Both callbacks are nullable, and the safe calls simply drop the event when one is null. The
 * value parameter defaults to empty and is read only in field mode.
 */
@Composable
fun SearchTopBar(
    mContext: Context,
    value: String = "",
    onValueChange: ((value: String) -> Unit)? = null,
    onContentClick: (() -> Unit)? = null,
    isTextField: Boolean = true,
) {
    // The 32dp sides and 16dp top margin come before onClick and border in the modifier chain, so
    // the outline and the tap area cover only the inner box, not the margins.
    Row(
        modifier = Modifier
            .padding(start = 32.dp, top = 16.dp, end = 32.dp, bottom = 10.dp)
            .fillMaxWidth()
            .onClick { onContentClick?.invoke() }
            .border(1.dp, YColor.homeMainColor, shape = RoundedCornerShape(10.dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The inner 10dp vertical and 16dp horizontal padding keeps the icon and text clear of the
        // border line.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 10.dp, horizontal = 16.dp)
                .align(Alignment.CenterVertically),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(id = R.mipmap.icon_search),
                contentDescription = "",
                modifier = Modifier
                    .size(20.dp)
            )
            // weight(1f) gives this box all the width left after the 20dp icon, so long text is
            // bounded here instead of widening the row.
            Box(
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .weight(1f)
            ) {
                Column(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .fillMaxWidth()
                ) {
                    // The two modes use different hint strings, so editing one does not change the
                    // other.
                    if (isTextField) {
                        AutoSizeTextField(
                            value = value, onValueChange = { value ->
                                onValueChange?.invoke(value)
                            }, hint = "请输入手机号/工号/姓名",
                            maxLines = 1,
                            contentBgColor = Color.Transparent
                        )
                    } else {
                        // The font size is the main size minus 5, so a main size of 18.sp gives
                        // 13.sp. This hint is static text and cannot be edited.
                        // Taps reach the caller only through onContentClick on the outer row.
                        Text(
                            text = "请输入手机号/工号/名称缩写",
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = YTextStyle.t999_13.copy(
                                fontSize = (mainFontSize.value - 5).sp
                            ),
                        )
                    }
                }
            }
        }
    }
}
