/*
 * Renders SearchQuery rows for one SearchOption and reports row actions back to the shared
 * SearchViewModel. A click records which list the search came from in executeContext, stores an
 * autocomplete pick as a recent search, logs the exit and posts submitEvent, which SearchActivity
 * turns into a results launch. A delete edits the backing list in place and redraws it.
 */
package com.peldador.autorap.songbook.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldador.android.logging.Analytics
import com.peldador.android.search.SearchAutocompleteUtils
import com.peldador.android.search.SearchQuery
import com.peldador.autorap.R
import com.peldador.autorap.livedata.Event

class SearchAdapter(
        private val context: Context,
        private val viewModel: SearchViewModel,
        private val searchOption: SearchOption,
        private val searchList: MutableList<SearchQuery>
) : RecyclerView.Adapter<SearchViewHolder>(),
        ClickListener
{

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.search_item_row, parent, false)
        return SearchViewHolder(view, this, searchOption)
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        holder.apply {
            // An autocomplete row gets true when its query equals one of up to
            // RECENT_SEARCH_CAPACITY stored recent searches, and that list is fetched again on
            // every bind.
            if (searchOption == SearchOption.AUTOCOMPLETE && SearchAutocompleteUtils.getRecentSearches(context, RECENT_SEARCH_CAPACITY).contains(searchList[position])) {
                bind(searchList[position].query, position, true)
            } else {
                bind(searchList[position].query, position, false)
            }
        }
    }

    override fun getItemCount() = searchList.size

    override fun onItemClick(position: Int) {
        when (searchOption) {
            // Each branch runs before submitEvent is posted below, because the activity reads
            // executeContext when that event arrives.
            SearchOption.RECENT -> viewModel.executeContext = Analytics.SearchExecuteContext.RECENT
            SearchOption.TRENDING -> viewModel.executeContext = Analytics.SearchExecuteContext.TRENDING
            SearchOption.AUTOCOMPLETE -> {
                viewModel.executeContext = Analytics.SearchExecuteContext.AUTOCOMPLETE

                viewModel.trimRecentSearches()
                SearchAutocompleteUtils.addRecentSearch(context, searchList[position])
            }
        }

        SearchViewModel.logExit(Analytics.SearchBarExitContext.CLICK, searchList[position].query, searchList[position].query)
        viewModel.submitEvent.value = Event(searchList[position].query)
    }

    override fun onItemDelete(position: Int) {
        val query = searchList[position]
        // The position from before the removal is the one logged, and notifyDataSetChanged rebinds
        // every row, so the rows after it take their shifted positions.
        searchList.removeAt(position)

        SearchViewModel.logRecentClick(query.query, position)

        viewModel.addRecentSearch(query)
        notifyDataSetChanged()
    }

    companion object {
        private const val RECENT_SEARCH_CAPACITY = 20
    }
}
