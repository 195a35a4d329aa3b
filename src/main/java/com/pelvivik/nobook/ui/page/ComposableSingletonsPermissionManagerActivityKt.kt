package com.pelvivik.nobook.ui.page

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelvivik.nobook.ui.theme.YTextStyle
import com.pelvivik.nobook.ui.theme.mainFontSize

object `ComposableSingletons$PermissionManagerActivityKt` {

    /**
     * Font size is the main size truncated to a whole number minus 4 sp, e.g. 16.5 sp gives 12 sp.
     * Padding fills start, top and end with 16 dp; bottom stays 0.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Text(
            style = YTextStyle.getMain14().copy(fontSize = (mainFontSize.value.toInt() - 4).sp),
            text = "为确保来电身份弹窗功能使用正常,需要您手动进行以下权限配置",
            modifier = Modifier.padding(start = 16.dp, 16.dp, 16.dp)
        )
    }

    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        ClickableText(
            text = buildAnnotatedString {
                // pushStyle returns the stack depth; pop(index) in finally unwinds back to it even
                // if append throws, closing the inner style as well.
                val index = pushStyle(
                    SpanStyle(
                        color = Color(4284900966),
                        fontSize = (mainFontSize.value.toInt() - 4).sp
                    )
                )
                try {
                    append("来去电弹窗权限设置")
                    // Nested inside the outer style, so only the bracketed note takes this colour.
                    pushStyle(
                        SpanStyle(
                            color = Color(4292353542),
                            fontSize = (mainFontSize.value.toInt() - 4).sp
                        )
                    )
                    append("(为了正常使用请开启全部权限)")
                    // Closes only the inner style; the outer one is closed in finally.
                    pop()
                } finally {
                    pop(index)
                }
            },
            onClick = {},
            modifier = Modifier.padding(start = 16.dp, 16.dp, 0.dp)
        )
    }

    /**
     * Same nested-style layout as lambda_2; only the two strings differ.
     */
    internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
        ClickableText(
            text = buildAnnotatedString {
                val index = pushStyle(
                    SpanStyle(
                        color = Color(4284900966),
                        fontSize = (mainFontSize.value.toInt() - 4).sp
                    )
                )
                try {
                    append("后台常驻权限配置")
                    pushStyle(
                        SpanStyle(
                            color = Color(4292353542),
                            fontSize = (mainFontSize.value.toInt() - 4).sp
                        )
                    )
                    append("(为了正常使用请开启全部权限)")
                    pop()
                } finally {
                    pop(index)
                }
            },
            onClick = {},
            modifier = Modifier.padding(start = 16.dp, 16.dp, 0.dp)
        )
    }

    internal val lambda_4: @Composable LazyItemScope.() -> Unit = {
        Text(
            style = YTextStyle.getT333_14().copy(fontSize = (mainFontSize.value.toInt() - 4).sp),
            text = "各品牌注意事项",
            modifier = Modifier.padding(start = 16.dp, 16.dp, 0.dp)
        )
    }

    /**
     * A fixed 4 dp empty item used as vertical spacing.
     */
    internal val lambda_5: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.height(4.dp))
    }
}
