/*
 * Constraint lambda that pins a composable's bottom edge to its parent's bottom.
 */
package com.pelvivik.nobook.ui.page

import androidx.constraintlayout.compose.ConstrainScope

object BottomToParentConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
