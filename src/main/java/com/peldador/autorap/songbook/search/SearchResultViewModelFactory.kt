/*
 * Builds SearchResultsViewModel for ViewModelProvider from the application, search term and
 * analytics context given to it, always using SearchContext.GLOBAL.
 */
package com.peldador.autorap.songbook.search

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.peldador.android.logging.Analytics

class SearchResultViewModelFactory(
    private val application: Application,
    private val searchTerm: String,
    private val searchExecuteContext: Analytics.SearchExecuteContext
): ViewModelProvider.AndroidViewModelFactory(application) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes of SearchResultsViewModel, such as ViewModel
        // itself, and the unchecked cast to T holds in each of those cases.
        return if (modelClass.isAssignableFrom(SearchResultsViewModel::class.java)) {
            SearchResultsViewModel(application, searchTerm, searchExecuteContext, SearchContext.GLOBAL) as T
        } else {
            // Any other requested class fails here and does not fall back to the base factory.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
