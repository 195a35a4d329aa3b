/*
 * Wraps a composable PagerScope page lambda as a class instance; invoking it forwards the scope
 * and page index unchanged.
 */
package com.pelvivik.nobook.ui.compoents

import androidx.compose.runtime.Composable
import com.google.accompanist.pager.PagerScope

class PagerPageContent(private val content: @Composable PagerScope.(page: Int) -> Unit): @Composable (PagerScope, Int) -> Unit {
    @Composable
    override fun invoke(verticalPager: PagerScope, page: Int) {
        content(verticalPager, page)
    }
}
