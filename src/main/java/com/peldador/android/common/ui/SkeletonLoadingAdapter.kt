/*
 * RecyclerView adapter that shows a fixed number of placeholder rows, all inflated from one layout
 * resource, with nothing bound to them.
 */
package com.peldador.android.common.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

internal class SkeletonLoadingAdapter(@LayoutRes private val layoutRes: Int, private val itemCount: Int) : RecyclerView.Adapter<SkeletonLoadingAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {}

    /**
     * The count is fixed when the adapter is built; for example, itemCount 5 always shows five
     * copies of layoutRes, and 0 shows none.
     */
    override fun getItemCount() = itemCount

    internal class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
