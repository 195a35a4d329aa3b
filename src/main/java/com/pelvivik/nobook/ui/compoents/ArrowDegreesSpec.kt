/*
 * Gives a fixed Float animation spec for an Int-keyed Transition, in the shape a transitionSpec
 * lambda expects.
 */
package com.pelvivik.nobook.ui.compoents

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

class ArrowDegreesSpec : @Composable (Transition.Segment<Int>) -> FiniteAnimationSpec<Float> {
    /**
     * Ignores the segment's states, so every change animates over 500 milliseconds with tween's
     * default easing.
     */
    @Composable
    override fun invoke(segment: Transition.Segment<Int>):
            FiniteAnimationSpec<Float> = tween(500)
}
