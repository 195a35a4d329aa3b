package com.pelvivik.nobook.ui.page

import androidx.compose.runtime.DisposableEffectResult

/**
 * Effect result with an empty dispose, so disposing it releases nothing.
 */
private class HierarchicalStructureDisposable : DisposableEffectResult {
    override fun dispose() = Unit
}
