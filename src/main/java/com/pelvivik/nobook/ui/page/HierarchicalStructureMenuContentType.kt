/*
 * Reports a null content type for each index of any list, after looking that index up.
 */
package com.pelvivik.nobook.ui.page

internal class HierarchicalStructureMenuContentType(
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
