package com.pelvivik.nobook.ui.page.home

/**
 * Turns a key taking index and item into one taking only the index.
 */
private class HomeSearchIndexedKey(
    private val key: (Int, Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(p1: Int): Any {
        // Throws if p1 is outside the bounds of items.
        return key(p1, items[p1])
    }

}
