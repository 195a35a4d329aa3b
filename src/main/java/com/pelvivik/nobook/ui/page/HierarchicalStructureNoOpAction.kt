package com.pelvivik.nobook.ui.page

/**
 * Callback that does nothing, so invoking it has no side effects.
 */
private class HierarchicalStructureNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
