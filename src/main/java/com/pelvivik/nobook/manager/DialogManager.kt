package com.pelvivik.nobook.manager

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Reading this without a provider throws; being static, changing the provided value recomposes the
 * whole subtree.
 */
val LocalDialogManager = staticCompositionLocalOf<DialogManager> { error("No DialogManager provided") }
