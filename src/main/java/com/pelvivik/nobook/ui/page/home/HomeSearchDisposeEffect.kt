package com.pelvivik.nobook.ui.page.home

import androidx.compose.runtime.DisposableEffectResult

/**
 * Returned from a DisposableEffect; dispose releases nothing when the effect leaves composition.
 */
internal class HomeSearchDisposeEffect : DisposableEffectResult {
    override fun dispose() {
    }
}
