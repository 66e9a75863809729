/*
 * Pages performance search results into rows and forwards row taps to SearchResultsViewModel.
 * Holders call back through the Interaction interface, which this adapter implements: a row tap
 * records the position and publishes the whole loaded list, and an account tap posts the account
 * id. The isActiveBattle flag is fixed at construction and passed unchanged to every bind.
 */
package com.peldador.autorap.songbook.search

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil

import com.peldador.android.network.models.PerformanceV2
import com.peldador.autorap.R
import com.peldador.autorap.livedata.Event

class PerformanceAdapter(private val viewModel: SearchResultsViewModel, private val isActiveBattle: Boolean) : PagedListAdapter<PerformanceV2, PerformanceViewHolder>(diffCallback) ,Interaction{

    override fun onBindViewHolder(holder: PerformanceViewHolder, position: Int) {
        // it can be null if paging list.
        getItem(position)?.let {
            holder.bind(it, position, isActiveBattle)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PerformanceViewHolder{
        return PerformanceViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.performance_single_item, parent, false),this)
    }

    companion object {
        /**
         * This diff callback informs the PagedListAdapter how to compute list differences when new
         * PagedLists arrive.
         *
         * @see DiffUtil
         */
        private val diffCallback = object : DiffUtil.ItemCallback<PerformanceV2>() {
            override fun areItemsTheSame(oldItem: PerformanceV2, newItem: PerformanceV2): Boolean =
                    oldItem.performanceKey.equals(newItem.performanceKey)

            // Same performanceKey but a different arrangementVersion counts as changed contents,
            // so the row is rebound rather than replaced.
            override fun areContentsTheSame(
                    oldItem: PerformanceV2,
                    newItem: PerformanceV2
            ): Boolean = oldItem == newItem && oldItem.arrangementVersion .equals(newItem.arrangementVersion)
        }
    }

    override fun onItemClick(position: Int) {
        // Position is stored before the list is posted, so observers reading resultCount see the
        // tapped index; with no list submitted yet, currentList is null and nothing is posted.
        viewModel.resultCount = position
        val performancesList = currentList
        performancesList?.let {
            viewModel.performanceEvents.value = Event(performancesList.toList())
        }
    }

    override fun onAccountClick(accountId: Long) {
        viewModel.postSelectedId(accountId)
    }
}
