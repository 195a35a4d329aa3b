/*
 * Constraint lambda that fills the space between the parent's top and the top of the given bottom
 * reference.
 */
package com.pelvivik.nobook.ui.page

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ContentAboveBottomConstraint(private val bottomContent: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(bottomContent.top)
        // Height follows both links instead of wrapping its content.
        scope.height = Dimension.fillToConstraints
    }
}
