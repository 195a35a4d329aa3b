/*
 * Fills the end-side strip beside the main content, bounded vertically by the top and bottom blank
 * areas. It mirrors the leading constraints, so every reference passed in must come from the same
 * ConstraintLayout.
 */
package com.pelvivik.nobook.manager

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * 中间内容
 */
internal class CenterContentTrailingConstraints(
    private val topEmpty: ConstrainedLayoutReference,
    private val bottomEmpty: ConstrainedLayoutReference,
    private val mainContent: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    /**
     * The width is whatever remains between mainContent's end and the parent's end edge.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(topEmpty.bottom)//顶部连接空白上方的底部
            bottom.linkTo(bottomEmpty.top)//底部连接下方空白的顶部
            start.linkTo(mainContent.end)//开始连接主内容的结尾
            end.linkTo(parent.end)//结尾连接父类的结尾
            width = Dimension.fillToConstraints//填充约束作为宽度
            height = Dimension.fillToConstraints//填充约束作为高度
        }
    }

}
