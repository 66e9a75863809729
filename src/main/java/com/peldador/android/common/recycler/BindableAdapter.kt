/*
 * Adapter that inflates one data binding layout per view holder. On bind it sets the item at that
 * position into the binding variable itemId and then runs the optional onBind hook for any wiring
 * that goes beyond that variable.
 */
package com.peldador.android.common.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter that binds each item to a data binding layout.
 */
open class BindableAdapter<DB : ViewDataBinding, I>(
        @LayoutRes private val layoutId: Int,
        private val itemId: Int,
        private val onBind: ((DB, I) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<I> = emptyList()

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only this adapter's ViewHolder.
        val vh = holder as ViewHolder<DB, I>
        vh.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the item view to itself.
        val binding = DataBindingUtil.inflate<DB>(
                LayoutInflater.from(parent.context),
                layoutId,
                parent,
                false
        )
        return ViewHolder(binding, itemId, onBind)
    }

    /**
     * Final so the count always matches the items list that onBindViewHolder indexes.
     */
    final override fun getItemCount(): Int = items.size

    @Suppress("MemberVisibilityCanBePrivate")
    class ViewHolder<DB : ViewDataBinding, I>(
            private val binding: DB,
            private val itemId: Int,
            private val onBind: ((DB, I) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: I) {
            // The variable is set before onBind, so the hook sees a binding that already holds the
            // item.
            binding.setVariable(itemId, item)
            onBind?.invoke(binding, item)
        }
    }
}
