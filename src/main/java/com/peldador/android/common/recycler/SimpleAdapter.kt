/*
 * Adapter that inflates layoutId as a plain view for each holder and casts it to V. On bind it
 * passes the view and the item to the optional onBind; without onBind, bind does nothing. Both the
 * count and the lookup by position read from a fresh ArrayList copy of items.
 */
package com.peldador.android.common.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter that inflates a plain view for each item.
 */
open class SimpleAdapter<V : View, I>(
    @LayoutRes private val layoutId: Int,
    private val onBind: ((V, I) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<I> = emptyList()

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only this adapter's ViewHolder.
        val vh = holder as ViewHolder<V, I>
        // The item is read from a copy of the list, and position must stay below the copy's size.
        val item = copyItems()[position]
        vh.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(layoutId, parent, false) as? V
                ?: throw NullPointerException("null cannot be cast to non-null type V of com.peldador.android.common.recycler.SimpleAdapter")
        // The holder keeps the view typed as V, so onBind receives it without casting.
        return ViewHolder(
                view = view,
                onBind = onBind
        )
    }

    private fun copyItems() = ArrayList(items)

    /**
     * The size is taken from the same copy that binding reads.
     */
    final override fun getItemCount(): Int = copyItems().size

    class ViewHolder<V : View, I>(
            private val view: V,
            private val onBind: ((V, I) -> Unit)?
    ) : RecyclerView.ViewHolder(view) {

        fun bind(item: I) {
            onBind?.invoke(view, item)
        }
    }
}
