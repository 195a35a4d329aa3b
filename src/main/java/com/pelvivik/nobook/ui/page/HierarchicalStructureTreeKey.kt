package com.pelvivik.nobook.ui.page

private class HierarchicalStructureTreeKey(
    private val key: (Int, Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    /**
     * Passes each index together with its item to key; an out-of-range index throws.
     */
    override fun invoke(index: Int): Any? = key(index, items[index])
}
