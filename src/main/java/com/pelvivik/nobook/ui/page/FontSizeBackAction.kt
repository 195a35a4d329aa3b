/*
 * Function object that forwards each invocation to the supplied back callback.
 */
package com.pelvivik.nobook.ui.page

class FontSizeBackAction(
    private val onBack: () -> Unit,
) : () -> Unit {
    override fun invoke() = onBack()
}
