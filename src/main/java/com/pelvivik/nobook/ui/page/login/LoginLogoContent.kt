/*
 * Wraps LoginLogoPage in an internal composable that takes no arguments.
 */
package com.pelvivik.nobook.ui.page.login

import androidx.compose.runtime.Composable

@Composable
internal fun LoginLogoContent() {
    LoginLogoPage()
}
