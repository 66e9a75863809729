/*
 * RecyclerView adapter that shows one progress-bar row when its visible flag is set and no rows
 * otherwise. The row comes from item_progress_bar and needs no binding.
 */
package com.peldador.android.common.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.peldador.android.common.R

import kotlin.ReplaceWith

@Deprecated("Use SkeletonLoadingAdapter", ReplaceWith("SkeletonLoadingAdapter", "com.peldador.android.common.ui.SkeletonLoadingAdapter"))
internal class ProgressBarAdapter : RecyclerView.Adapter<ProgressBarAdapter.ViewHolder>() {
    private var visible = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_progress_bar, parent, false)
        return ViewHolder(view)
    }

    /**
     * Nothing to bind: the inflated row is shown as is.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {}

    /**
     * The count is 0 or 1 and depends only on visible, which starts false.
     */
    override fun getItemCount() = if (visible) 1 else 0

    internal class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
