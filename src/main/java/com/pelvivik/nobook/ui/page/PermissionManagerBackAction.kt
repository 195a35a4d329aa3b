/*
 * Wraps an onBack callback as a function object that forwards each invocation to it.
 */
package com.pelvivik.nobook.ui.page

class PermissionManagerBackAction(private val onBack: () -> Unit) : () -> Unit {
    override fun invoke() {
        onBack()
    }
}
