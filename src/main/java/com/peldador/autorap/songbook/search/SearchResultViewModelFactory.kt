/*
 * Builds SearchResultsViewModel instances with a search term, an optional execute context and a
 * search context, which the default Android factory cannot pass in. The ViewModelProvider calls
 * create with the class it needs, and only SearchResultsViewModel or one of its supertypes is
 * accepted.
 */
package com.peldador.autorap.songbook.search

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.peldador.android.logging.Analytics

/**
 * Passes the search term, execute context and search type into the SearchResultsViewModel constructor.
 */
class SearchResultViewModelFactory(
    private val application: Application,
    private val searchTerm: String,
    private val searchExecuteContext: Analytics.SearchExecuteContext?,
    private val searchContext: SearchContext
): ViewModelProvider.AndroidViewModelFactory(application) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This check passes when modelClass is SearchResultsViewModel or a supertype of it, so the
        // cast to T below cannot fail.
        return if (modelClass.isAssignableFrom(SearchResultsViewModel::class.java)) {
            SearchResultsViewModel(application, searchTerm, searchExecuteContext, searchContext) as T
        } else {
            // Any other requested class fails at once instead of returning a wrong type.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
