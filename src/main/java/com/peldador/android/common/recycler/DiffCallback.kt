/*
 * Compares an old and a new list for DiffUtil by handing each pair of items at the positions it
 * asks about to DiffStrategy, first for identity and then for contents.
 */
package com.peldador.android.common.recycler

import androidx.recyclerview.widget.DiffUtil

/**
 * [DiffUtil.Callback] calculates change events based on
 * *old* & *new* lists of data.
 */
class DiffCallback<T>(
    private var oldList: List<T> = emptyList(),
    private var newList: List<T> = emptyList()
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size
    override fun getNewListSize() = newList.size
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        return DiffStrategy.isSameItem(old, new)
    }

    /**
     * DiffUtil only asks this for pairs that areItemsTheSame already matched.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        return DiffStrategy.isSameContent(old, new)
    }

    /**
     * A null payload makes the adapter rebind the whole changed item.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        return null
    }
}
