/*
 * Read-only list that answers size and indexed access from the items given to its constructor.
 */
package com.peldador.android.common.pagination

class PagedList<T, Key>(
    items: List<T>
) : AbstractList<T>() {
    private val items = items
    override val size: Int
        get() = items.size

    override fun get(index: Int): T {
        return items[index]
    }

    companion object
}
