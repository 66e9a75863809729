/*
 * Supplies the search screen with its data. Trending searches and autocomplete suggestions are
 * one-shot lookups reported through a listener. Follow toggling is passed straight to the follow
 * manager. Beats, solos, battles and people come as paged LiveData streams. The one-shot lookups
 * live in the companion and need no instance. Each paged search wraps a data source factory in a
 * LivePagedListBuilder with the same page configuration and runs its loads on the repository's
 * thread pool. The status LiveData a caller passes to a paged search goes to its data sources,
 * which post the first page's count or an error to it.
 */
package com.peldador.autorap.songbook.search.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.peldador.android.network.managers.FollowManager
import com.peldador.android.network.managers.RecommendationManager
import com.peldador.android.network.managers.SearchManager
import com.peldador.android.network.models.AccountIcon
import com.peldador.android.network.models.ArrangementVersionLite
import com.peldador.android.network.models.PerformanceV2
import com.peldador.android.search.SearchQuery
import com.peldador.autorap.livedata.Outcome
import java.util.concurrent.Executors

/**
 * Loads search results, suggestions and follow states through the network managers
 */
class SearchRepository {

    companion object {
        /** How many results a page of search results holds. */
        private const val PAGE_SIZE = 20

        /**
         * Load default Trending searches
         */
        @JvmStatic
        fun loadTrendingSearches(listener: CallBackListener<in List<SearchQuery>>) {
            val trendingCallback = object : RecommendationManager.GetRecommendedTrendingsCallback {
                override fun handleResponse(response: RecommendationManager.RecommendedTrendingsResponse) {
                    // An empty trending list is reported through onError rather than as an empty
                    // success, so onFinish only ever receives a non-empty list.
                    if (response.ok() && response.mTrendingSearches.size != 0) {

                        // Each trending entry becomes a SearchQuery holding just its term; the
                        // entry's other fields are dropped.
                        val trendingQueries = response.mTrendingSearches.map { search ->
                            val term = search.mTrendingTerm
                            SearchQuery(term)
                        }
                        listener.onFinish(trendingQueries)
                    } else {
                        listener.onError()
                    }
                }
            }

            RecommendationManager.getInstance().getRecommendedTrendings(trendingCallback)
        }

        /**
         * Returns matching auto completes for given term.
         */

        @JvmStatic
        fun searchAutocomplete(term: String, listener: CallBackListener<in List<SearchQuery>>) {
            val autoCompleteCallback = object : SearchManager.SearchAutocompleteResponseCallback {
                override fun handleResponse(response: SearchManager.SASearchAutocompleteResponse) {
                    // A failed call, null options and an empty options list all end in onError, so
                    // onFinish is only called with at least one suggestion.
                    if (response.ok() && response.mOptions != null && response.mOptions.size != 0) {
                        val suggestions =
                            response.mOptions.map { SearchQuery(it.text) }
                        listener.onFinish(suggestions)
                    } else {
                        listener.onError()
                    }
                }
            }
            SearchManager.getInstance().searchAutocompleteAsync(term, autoCompleteCallback)
        }

        @JvmStatic
        fun toggleFollow(accountId: Long, callBack: FollowManager.ToggleFollowStateListener) {
            // Only forwards to the follow manager, and the result reaches the caller through its
            // listener.
            FollowManager.getInstance().toggleFollow(accountId, callBack)
        }
    }


    /**
     * Dedicated Thread pool to load the data
     */
    private val executor = Executors.newCachedThreadPool()


    fun searchBeats(
        term: String,
        outComeEmptyState: MutableLiveData<Outcome<Int>>
    ): LiveData<PagedList<ArrangementVersionLite>> {

        // A new factory for each call, so each search term gets its own PagedList stream and its
        // own status LiveData.
        val dataSourceFactory = SearchBeatsDataSource.Factory<Any?>(term, outComeEmptyState)

        // The initial load hint equals the page size, so the first load asks for 20 items, the
        // same as later pages. The data sources page by server cursor and do not read these sizes.
        // Placeholders are off because the initial load reports no total count.
        val builder = PagedList.Config.Builder()
            .setPageSize(PAGE_SIZE)
            .setInitialLoadSizeHint(PAGE_SIZE)
            .setEnablePlaceholders(false)

        // setFetchExecutor makes the data source loads run on the repository's cached pool, which
        // grows threads as needed, so several searches can load at once.
        return LivePagedListBuilder(dataSourceFactory, builder.build())
            .setFetchExecutor(executor)
            .build()
    }

    fun searchSolos(
        term: String,
        outComeEmptyState: MutableLiveData<Outcome<Int>>
    ): LiveData<PagedList<PerformanceV2>> {

        // Same page configuration and executor as searchBeats; only the factory and item type
        // differ.
        val dataSourceFactory = SearchSolosDataSource.Factory<Any?>(term, outComeEmptyState)

        val builder = PagedList.Config.Builder()
            .setPageSize(PAGE_SIZE)
            .setInitialLoadSizeHint(PAGE_SIZE)
            .setEnablePlaceholders(false)

        return LivePagedListBuilder(dataSourceFactory, builder.build())
            .setFetchExecutor(executor)
            .build()
    }

    fun searchBattles(
        term: String,
        outComeEmptyState: MutableLiveData<Outcome<Int>>
    ): LiveData<PagedList<PerformanceV2>> {

        // Same page configuration and executor as searchBeats, with battle results as
        // PerformanceV2 items.
        val dataSourceFactory = SearchBattlesDataSource.Factory<Any?>(term, outComeEmptyState)

        val builder = PagedList.Config.Builder()
            .setPageSize(PAGE_SIZE)
            .setInitialLoadSizeHint(PAGE_SIZE)
            .setEnablePlaceholders(false)

        return LivePagedListBuilder(dataSourceFactory, builder.build())
            .setFetchExecutor(executor)
            .build()
    }

    fun searchPeople(
        term: String,
        outComeEmptyState: MutableLiveData<Outcome<Int>>
    ): LiveData<PagedList<AccountIcon>> {

        // The people data source hands each page over only after its follow states are refreshed,
        // so those pages arrive later than in the other searches.
        val dataSourceFactory = SearchPeopleDataSource.Factory<Any?>(term, outComeEmptyState)

        val builder = PagedList.Config.Builder()
            .setPageSize(PAGE_SIZE)
            .setInitialLoadSizeHint(PAGE_SIZE)
            .setEnablePlaceholders(false)

        return LivePagedListBuilder(dataSourceFactory, builder.build())
            .setFetchExecutor(executor)
            .build()
    }
}
