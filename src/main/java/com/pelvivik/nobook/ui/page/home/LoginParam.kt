/*
 * Shared dp spacing values held together in one object.
 */
package com.pelvivik.nobook.ui.page.home

import androidx.compose.ui.unit.dp

object LoginParam {
    val paddingNoTopHor = 16.dp
    val paddingVer = 10.dp
}
