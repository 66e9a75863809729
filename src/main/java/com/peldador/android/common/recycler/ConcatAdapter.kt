/*
 * Joins several child adapters into one list by placing their items end to end. A child's index
 * doubles as the view type, so the child with that index creates the holder. Each lookup first
 * refreshes itemCounts from the children. It then maps a global position to a child and a relative
 * position by summing the counts of the children before it. AdapterObserver uses the same prefix
 * sums to turn a child's change events into global positions.
 */
package com.peldador.android.common.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * @deprecated use the official [ConcatAdapter]
 */
@Deprecated(message = "Use the official ConcatAdapter", replaceWith = ReplaceWith("ConcatAdapter", imports = arrayOf("androidx.recyclerview.widget.ConcatAdapter")))
class ConcatAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var adapters: List<RecyclerView.Adapter<RecyclerView.ViewHolder>> = emptyList()
    private var itemCounts: MutableList<Int> = mutableListOf()

    override fun getItemViewType(position: Int): Int {
        // Example: with counts [3, 2], position 4 lies outside child 0's range 0..2 but inside
        // child 1's range 3..4, so the result is view type 1.
        val prevCount = itemCounts.also { updateCounts(it) }
        var start = 0
        prevCount.forEachIndexed { viewType, count ->
            val end = start + count
            if (position in start until end) {
                return viewType
            }
            start = end
        }
        return start
    }

    // Forwards the attach to each child so that child also sees the RecyclerView.
    final override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        adapters.forEach { it.onAttachedToRecyclerView(recyclerView) }
    }

    final override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        adapters.forEach { it.onDetachedFromRecyclerView(recyclerView) }
    }

    final override fun getItemCount(): Int {
        // Counts are refreshed before summing, so the total follows the children's current sizes.
        return itemCounts.also { updateCounts(it) }.sum()
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type here is the child's index, and the child itself always receives view type
        // 0.
        return adapters[viewType].onCreateViewHolder(parent, 0)
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        bindChild(holder, position, payloads)
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindChild(holder, position)
    }

    private fun bindChild(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>? = null) {
        val counts = itemCounts.also { updateCounts(it) }
        val viewType = getItemViewType(position)
        // Example: with counts [3, 2], position 4 gives view type 1, sumFirst(1) = 3, so the child
        // binds its position 1.
        val relativePosition = position - counts.sumFirst(viewType)
        val adapter = adapters[viewType]
        // When payloads are present, the payload overload is called so the child can do a partial
        // rebind.
        if (payloads != null) {
            adapter.onBindViewHolder(holder, relativePosition, payloads)
        } else {
            adapter.onBindViewHolder(holder, relativePosition)
        }
    }

    // Writes in place by index, so counts must already have a slot for each adapter.
    private fun updateCounts(counts: MutableList<Int>) {
        adapters.forEachIndexed { i, adapter ->
            counts[i] = adapter.itemCount
        }
    }

    private inner class AdapterObserver constructor(
            private val adapterIndex: Int
    ) : RecyclerView.AdapterDataObserver() {
        @Suppress("UNCHECKED_CAST")
        override fun onChanged() {
            // A full change in any child invalidates the whole combined list.
            notifyDataSetChanged()
        }

        @Suppress("UNCHECKED_CAST")
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            // Example: with counts [3, 2], a change at position 0 of child 1 is reported at global
            // position 3.
            val offset = itemCounts.sumFirst(adapterIndex)
            notifyItemRangeChanged(offset + positionStart, itemCount, payload)
        }

        @Suppress("UNCHECKED_CAST")
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            val offset = itemCounts.sumFirst(adapterIndex)
            notifyItemRangeChanged(offset + positionStart, itemCount)
        }

        @Suppress("UNCHECKED_CAST")
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            val offset = itemCounts.sumFirst(adapterIndex)
            notifyItemRangeInserted(offset + positionStart, itemCount)
        }

        @Suppress("UNCHECKED_CAST")
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            val offset = itemCounts.sumFirst(adapterIndex)
            notifyItemRangeRemoved(offset + positionStart, itemCount)
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            val offset = itemCounts.sumFirst(adapterIndex)
            // The same offset is added to both ends because the move stays inside one child.
            notifyItemMoved(offset + fromPosition, offset + toPosition)
        }
    }

    companion object {
        /**
         * Folds from zero, so an empty list sums to 0.
         */
        private fun List<Int>.sum(): Int = fold(0) { a: Int, b: Int -> a + b }

        // Sum of the counts of all adapters before the given index.
        private fun List<Int>.sumFirst(endExclusive: Int): Int {
            return take(endExclusive).sum()
        }
    }

}
