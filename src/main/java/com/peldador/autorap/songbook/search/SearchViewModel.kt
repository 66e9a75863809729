/*
 * Drives the search entry screen: at creation it loads trending searches, the three newest recent
 * searches and the initial expand state. It then tracks typed text, fetches autocomplete results
 * and turns the IME search action into a submit event. Recent searches live in
 * SearchAutocompleteUtils storage, capped at 20 by trimming before each add, and the expand state
 * chooses whether 3 or 20 are shown. Exit, clear and go actions are logged with the prior
 * searchTerm and the current text.
 */
package com.peldador.autorap.songbook.search

import android.app.Application
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.peldador.android.logging.Analytics
import com.peldador.android.logging.Analytics.SearchBarExitContext
import com.peldador.android.logging.Analytics.SearchClkContext
import com.peldador.android.logging.Analytics.SearchExecuteContext
import com.peldador.android.search.SearchAutocompleteUtils
import com.peldador.android.search.SearchQuery
import com.peldador.autorap.livedata.Event
import com.peldador.autorap.songbook.search.data.CallBackListener
import com.peldador.autorap.songbook.search.data.SearchRepository

class SearchViewModel(application: Application) : AndroidViewModel(application) {
    val autocompleteResults = MutableLiveData<List<SearchQuery>>()
    val recentSearches = MutableLiveData<List<SearchQuery>>()
    val searchHistoryResults = MutableLiveData<List<SearchQuery>>()
    val expandState = MutableLiveData<RecentSearchExpandState>()
    val loadingState = MutableLiveData(false)
    val clearButtonVisible = MutableLiveData(false)
    val searchText = ObservableField("")
    val exitEvent = MutableLiveData<Event<Unit>>()
    val submitEvent = MutableLiveData<Event<String>>()
    var executeContext: SearchExecuteContext? = null
    var searchTerm: String? = null

    private val repository = SearchRepository()
    private var currentText: String? = null

    init {
        // Trending searches load once; a failure sets the list to null rather than empty.
        SearchRepository.loadTrendingSearches(object : CallBackListener<List<SearchQuery>> {
            override fun onFinish(item: List<SearchQuery>) {
                searchHistoryResults.value = item.toMutableList()
            }

            override fun onError() {
                searchHistoryResults.value = null
            }
        })

        loadRecentSearches(MAX_COLLAPSED_RECENT)

        // More than three stored entries means the list can grow, so it starts collapsed in
        // SEE_LESS; otherwise NO_RESULT leaves toggleExpandState inert.
        if (SearchAutocompleteUtils.getRecentSearches(getApplication(), MAX_EXPANDED_RECENT).size > MAX_COLLAPSED_RECENT) {
            expandState.value = RecentSearchExpandState.SEE_LESS
        } else {
            expandState.value = RecentSearchExpandState.NO_RESULT
        }
    }

    /**
     * Acts only on the search action with non-empty text; trimming first keeps the stored list at
     * 20 once the new query is added. Returning false leaves the action unconsumed.
     */
    val editorActionListener = TextView.OnEditorActionListener { v, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (v.text.isNotEmpty()) {
                trimRecentSearches()
                SearchAutocompleteUtils.addRecentSearch(getApplication(), SearchQuery(v.text.toString()))
                executeContext = SearchExecuteContext.INPUT
                logExit(SearchBarExitContext.GO, searchTerm, v.text.toString())
                submitEvent.value = Event(v.text.toString())
            }
        }
        false
    }

    fun onSearchTextChanged(s: CharSequence) {
        // Kept for exit logging; each autocomplete response overwrites autocompleteResults, and an
        // error clears it.
        currentText = s.toString()
        clearButtonVisible.value = s.isNotEmpty()
        SearchRepository.searchAutocomplete(s.toString(), object : CallBackListener<List<SearchQuery>> {
            override fun onFinish(item: List<SearchQuery>) {
                loadingState.value = false
                autocompleteResults.value = item.toList().toMutableList()
            }

            override fun onError() {
                autocompleteResults.value = null
                loadingState.value = s.isNotEmpty()
            }
        })

    }

    private fun loadRecentSearches(limit: Int) {
        recentSearches.value = SearchAutocompleteUtils.getRecentSearches(getApplication(), limit)
    }

    /**
     * This removes the query; if 3 or fewer remain, e.g. 4 stored and one removed, expand state
     * becomes NO_RESULT.
     */
    fun addRecentSearch(searchString: SearchQuery) {
        SearchAutocompleteUtils.removeRecentSearch(getApplication(), searchString)
        if (SearchAutocompleteUtils.getRecentSearches(getApplication(), MAX_EXPANDED_RECENT).size < MAX_COLLAPSED_RECENT + 1) {
            expandState.value = RecentSearchExpandState.NO_RESULT
        }
    }

    fun toggleExpandState() {
        // A null state returns early; NO_RESULT falls through and changes nothing.
        when (expandState.value ?: return) {
            RecentSearchExpandState.SEE_ALL -> {
                expandState.value = RecentSearchExpandState.SEE_LESS
                loadRecentSearches(MAX_COLLAPSED_RECENT)
            }
            RecentSearchExpandState.SEE_LESS -> {
                expandState.value = RecentSearchExpandState.SEE_ALL
                loadRecentSearches(MAX_EXPANDED_RECENT)
            }
            else -> {}
        }
    }

    /**
     * Only when exactly 20 entries are stored, the one at index 19 of the returned list is removed
     * to make room.
     */
    fun trimRecentSearches() {
        if (SearchAutocompleteUtils.getRecentSearches(getApplication(), MAX_EXPANDED_RECENT).size == MAX_EXPANDED_RECENT) {
            SearchAutocompleteUtils.removeRecentSearch(
                getApplication(),
                SearchAutocompleteUtils.getRecentSearches(getApplication(), MAX_EXPANDED_RECENT)[MAX_EXPANDED_RECENT - 1]
            )
        }
    }

    fun onExitClicked() {
        logExit(SearchBarExitContext.EXIT, searchTerm, currentText)
        exitEvent.value = Event(Unit)
    }

    fun onClearClicked() {
        logExit(SearchBarExitContext.CLEAR, searchTerm, currentText)
        // Only hides the button; searchText is left unchanged here.
        clearButtonVisible.value = false
    }

    companion object {
        private const val MAX_COLLAPSED_RECENT = 3
        private const val MAX_EXPANDED_RECENT = 20


        /**
         * JvmStatic lets Java callers use these without the companion instance.
         */
        @JvmStatic
        fun logExit(context: SearchBarExitContext?, searchTerm: String?, currentText: String?) {
            Analytics.logSearchBarExit(context, searchTerm, currentText)
        }

        @JvmStatic
        fun logRecentClick(searchTerm: String, index: Int) {
            Analytics.logSearchClick(SearchClkContext.RECENT, index, searchTerm)
        }
    }
}
