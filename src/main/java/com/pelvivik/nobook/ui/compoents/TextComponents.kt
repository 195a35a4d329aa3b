/*
 * Shows a consent sentence in small gray text, with its two bracketed titles colored as links, and
 * routes each tap by where it lands. The whole sentence is one annotated string under a single
 * click handler, which turns the tapped character offset into one of three callbacks. The ranges
 * in the handler therefore have to match the lengths of the appended pieces.
 */
package com.pelvivik.nobook.ui.compoents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pelvivik.nobook.ui.theme.YColor
import com.pelvivik.nobook.ui.theme.mainFontSize

@Composable
fun UserAgreementLinkText(
    marginStart: Int = 10,
    onUserAgreementClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onContentClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .padding(start = marginStart.dp)
            .wrapContentWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        val annotatedString = buildAnnotatedString {
            // 5 under the main size, so a main size of 16 gives 11.sp.
            withStyle(style = SpanStyle(color = Color(0xFF666666), fontSize = (mainFontSize.value - 5).sp)) {
                append("我已阅读并同意")
                // pushStyle changes only the color inside the outer gray span, so the title keeps
                // the smaller font size. The pop after each title stops the color from running
                // into the text that follows.
                pushStyle(SpanStyle(color = YColor.homeMainColor))
                append("《用户协议》")
                pop()
                append("和")
                pushStyle(SpanStyle(color = YColor.homeMainColor))
                append("《隐私协议》")
                pop()
            }
        }
        // Character offsets decide which part of the text was tapped
        ClickableText(
            text = annotatedString,
            onClick = {
                if (it in 7..12) {
                    // The lead-in has 7 characters (offsets 0–6) and the first title has 6
                    // (offsets 7–12). A tap on offset 13, the connector, matches no branch and
                    // does nothing.
                    onUserAgreementClick()
                }
                if (it >= 14) {
                    // The second title covers offsets 14–19, the end of the text, so an open-ended
                    // check is enough here.
                    onPrivacyPolicyClick()
                }
                if (it < 7) {
                    onContentClick()
                }
            }
        )
    }
}
