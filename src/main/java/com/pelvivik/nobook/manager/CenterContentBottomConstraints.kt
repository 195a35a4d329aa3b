/*
 * Stretches a composable over the whole area below the main content, across the parent's full
 * width, as a block for constrainAs.
 */
package com.pelvivik.nobook.manager

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * 中间内容
 */
internal class CenterContentBottomConstraints(private val mainContent: ConstrainedLayoutReference) :(ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(mainContent.bottom)//顶部连接主内容的底部
            bottom.linkTo(parent.bottom)//底部连接父类的底部
            start.linkTo(parent.start)//开始连接父类的开始
            end.linkTo(parent.end)//结尾连接父类的结尾
            // Because both axes use fillToConstraints, the size comes from the linked anchors
            // rather than from the content.
            width = Dimension.fillToConstraints//填充约束作为宽度
            height = Dimension.fillToConstraints//填充约束作为高度
        }
    }

}
