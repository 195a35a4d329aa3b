/*
 * Stateless singleton callback that does nothing when invoked.
 */
package com.pelvivik.nobook.ui.page

object FontSizeNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
