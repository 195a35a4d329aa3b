/*
 * Wraps a LazyListScope extension lambda as a function object that takes the scope as an ordinary
 * argument.
 */
package com.pelvivik.nobook.ui.compoents

import androidx.compose.foundation.lazy.LazyListScope

class ColumnContentWrapper(private val content: LazyListScope.() -> Unit): (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        content(lazyColumn)
    }

}
