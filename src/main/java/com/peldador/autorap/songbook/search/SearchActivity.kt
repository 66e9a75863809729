/*
 * Hosts the search screen: onCreate binds the layout to an activity-scoped SearchViewModel,
 * optionally prefills the query from intent extras, then observes the model's LiveData streams to
 * build list adapters, toggle views and leave the screen. SearchAdapter rows write back into the
 * same view model by setting executeContext and posting submitEvent, which this activity turns
 * into a SearchResultsActivity launch before finishing. createIntent writes the same extra keys
 * that onCreate reads.
 */
package com.peldador.autorap.songbook.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.peldador.android.search.SearchQuery
import com.peldador.autorap.R
import com.peldador.autorap.databinding.ActivitySearchBinding
import com.peldador.autorap.extension.visibleOrGone
import com.peldador.autorap.livedata.EventObserver
import com.peldador.autorap.ui.BaseActivity
import kotlinx.android.synthetic.main.activity_search.*

class SearchActivity : BaseActivity() {

    private lateinit var viewModel: SearchViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivitySearchBinding>(this, R.layout.activity_search)
        // Without a lifecycle owner, the LiveData expressions in the bound layout would not
        // observe and update.
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(SearchViewModel::class.java)
        binding.viewModel = viewModel

        // Shown from the start and turned off only by the first searchHistoryResults emission,
        // whether that value is null or not.
        progressBar.visibleOrGone(true)

        // The text goes into the field, and the same string is also passed straight to
        // onSearchTextChanged.
        val queryString = intent.getStringExtra("INTENT_EXTRA_SEARCH_TERM")
        if (queryString != null) {
            viewModel.searchText.set(queryString)
            viewModel.onSearchTextChanged(queryString)
        }

        // Null when the extra is missing, which includes a start through the one-argument
        // createIntent.
        viewModel.searchTerm = intent.getStringExtra("INTENT_EXTRA_ORIGINAL_TERM")

        // Each non-null emission replaces both the layout manager and the adapter, and null
        // detaches the adapter, which empties the list.
        viewModel.autocompleteResults.observe(this, {
            if (it != null) {
                val searchAdapter = SearchAdapter(this, viewModel, SearchOption.AUTOCOMPLETE, it as MutableList<SearchQuery>)
                autoCompleteList.layoutManager = LinearLayoutManager(this)
                autoCompleteList.adapter = searchAdapter
            } else {
                autoCompleteList.adapter = null
            }
        })

        viewModel.exitEvent.observe(this, EventObserver {
            finish()
        })

        // Unlike the autocomplete list, a null value here leaves the previous adapter in place.
        viewModel.searchHistoryResults.observe(this, {
            progressBar.visibleOrGone(false)
            if (it != null) {
                val searchAdapter = SearchAdapter(this, viewModel, SearchOption.TRENDING, it as MutableList<SearchQuery>)
                trendingList.layoutManager = LinearLayoutManager(this)
                trendingList.adapter = searchAdapter
            }
        })

        viewModel.recentSearches.observe(this, {
            if (it != null) {
                val searchAdapter = SearchAdapter(this, viewModel, SearchOption.RECENT, it as MutableList<SearchQuery>)
                recentSearchList.layoutManager = LinearLayoutManager(this)
                recentSearchList.adapter = searchAdapter
            }
        })

        viewModel.expandState.observe(this, {
            // Only NO_RESULT is acted on, and no state handled here makes the group visible again.
            if (it == RecentSearchExpandState.NO_RESULT) {
                groupRecentSearch.visibleOrGone(false)
            }
        })

        viewModel.submitEvent.observe(this, EventObserver {
            // SearchAdapter.onItemClick sets executeContext just before it posts this event, and
            // finishing keeps this screen out of the back stack.
            startActivity(SearchResultsActivity.createIntent(this, it, viewModel.executeContext, SearchContext.GLOBAL))
            finish()
        })

        viewModel.clearButtonVisible.observe(this, {
            // A false value empties the text field as well as hiding the list.
            if (!it) {
                autoCompleteSearch.text.clear()
            }
            autoCompleteList.visibleOrGone(it)
        })
    }

    companion object {

        @JvmStatic
        fun createIntent(context: Context) = createIntent(context, null, null)

        @JvmStatic
        fun createIntent(context: Context, searchTerm: String?, originalTerm: String?): Intent {
            return Intent(context, SearchActivity::class.java).apply {
                putExtra("INTENT_EXTRA_SEARCH_TERM", searchTerm)
                putExtra("INTENT_EXTRA_ORIGINAL_TERM", originalTerm)
            }
        }
    }
}
