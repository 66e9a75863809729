/*
 * Shows one search suggestion row whose look is fixed by its SearchOption when the holder is
 * created. Recent rows get a recent icon and a delete button, and trending rows get a trending
 * icon. Autocomplete rows hide the icon, and bind then shows or hides it per row. Clicks report
 * the position given to bind back to the listener.
 */
package com.peldador.autorap.songbook.search

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldador.autorap.R
import com.peldador.autorap.extension.visibleOrGone as setVisible
import kotlinx.android.extensions.LayoutContainer

class SearchViewHolder(
    override val containerView: View,
    private val clickListener: ClickListener,
    private val searchOption: SearchOption,
) : RecyclerView.ViewHolder(containerView), LayoutContainer {
    private val textView = containerView.findViewById<TextView>(R.id.textViewSearchResult)
    private val deleteImageView = containerView.findViewById<ImageView>(R.id.imageViewDeleteSearchItem)
    private val imageView = containerView.findViewById<ImageView>(R.id.imageViewSearchResult)

    /**
     * Runs once per holder, since searchOption never changes; only RECENT makes the delete button
     * visible here.
     */
    init {
        when (searchOption) {
            SearchOption.RECENT -> {
                imageView.setImageResource(R.drawable.ic_recent_search)
                deleteImageView.setVisible(true)
            }
            SearchOption.TRENDING -> {
                imageView.setImageResource(R.drawable.ic_trending)
            }
            SearchOption.AUTOCOMPLETE -> imageView.setVisible(false)
        }
    }

    fun bind(searchText: String, position: Int, showArrow: Boolean) {
        textView.text = searchText
        if (searchOption == SearchOption.AUTOCOMPLETE) {
            // For autocomplete rows, the image view serves as the arrow, so its visibility is set
            // again on each bind.
            imageView.setVisible(showArrow)
        }
        // Listeners are replaced on every bind so they capture the position passed in. That
        // position stays stale if rows move without being bound again.
        textView.setOnClickListener {
            clickListener.onItemClick(position)
        }
        deleteImageView.setOnClickListener {
            clickListener.onItemDelete(position)
        }
    }
}
