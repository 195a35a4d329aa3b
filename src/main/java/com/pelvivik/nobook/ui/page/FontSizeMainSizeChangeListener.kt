/*
 * Writes each Float it receives into the shared size state via setMainSize; toInt truncates toward
 * zero, so 17.9 becomes 17.
 */
package com.pelvivik.nobook.ui.page

import androidx.compose.runtime.MutableState

class FontSizeMainSizeChangeListener(
    private val mainSizeState: MutableState<Int>,
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        setMainSize(mainSizeState, value.toInt())
    }
}
