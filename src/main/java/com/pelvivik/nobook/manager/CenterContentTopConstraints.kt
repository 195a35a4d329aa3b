/*
 * Fills the area above the main content across the parent's full width, mirroring the bottom
 * constraints, as a block for constrainAs.
 */
package com.pelvivik.nobook.manager

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * 中间内容
 */
internal class CenterContentTopConstraints(
    private val mainContent: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)//顶部连接父类的顶部
            bottom.linkTo(mainContent.top)//底部连接主内容的顶部
            start.linkTo(parent.start)//开始连接父类的开始
            end.linkTo(parent.end)//结尾连接父类的结尾
            // The height equals the gap down to mainContent, so it becomes zero when the main
            // content reaches the parent's top.
            width = Dimension.fillToConstraints//填充约束作为宽度
            height = Dimension.fillToConstraints//填充约束作为高度
        }
    }
}
