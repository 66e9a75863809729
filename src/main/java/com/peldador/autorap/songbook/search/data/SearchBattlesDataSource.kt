/*
 * Loads search results of type ACTIVESEED for one fixed term, sorted by popularity, as pages for
 * the Paging library. The first page starts from a shared initial cursor. Each later page starts
 * from the cursor returned with the page before it, as long as that cursor reports more results.
 * Only the first page reports its outcome, through the LiveData passed in, so an observer can tell
 * an empty search from a filled one.
 */
package com.peldador.autorap.songbook.search.data

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.peldador.android.network.managers.SearchManager
import com.peldador.android.network.models.CursorModel
import com.peldador.android.network.models.PerformanceV2
import com.peldador.autorap.livedata.Outcome

class SearchBattlesDataSource(private val term: String, private val outComeResultStatus: MutableLiveData<Outcome<Int>>
) : PageKeyedDataSource<CursorModel, PerformanceV2>() {

    companion object {
        /**
         * Held in the companion object, so every instance, including each one the factory creates
         * after an invalidate, starts its first request from this same cursor.
         */
        private val initialCursor = CursorModel.createCursorModel()
    }

    /**
     * Each call to create() builds a new data source with the same term and status LiveData, so a
     * refreshed list reports into the same observer.
     */
    class Factory<T>(private val term: String, private val outComeResultStatus: MutableLiveData<Outcome<Int>>) :
        DataSource.Factory<CursorModel, PerformanceV2>() {
        override fun create(): DataSource<CursorModel, PerformanceV2> {
            return SearchBattlesDataSource(term, outComeResultStatus)
        }
    }

    override fun loadInitial(
        params: LoadInitialParams<CursorModel>,
        callback: LoadInitialCallback<CursorModel, PerformanceV2>
    ) {
        SearchManager.getInstance().searchAsync(
            term,
            SearchManager.SearchResultType.ACTIVESEED,
            initialCursor, SearchManager.SearchSortOption.POPULAR,
            object : SearchManager.SearchResponseCallback {
                override fun handleResponse(response: SearchManager.SASearchResponse) {
                    // A failed call, a null list and an empty list are all treated the same way
                    // and post the same Error.
                    if (!response.ok() || response.mSeeds == null || response.mSeeds.size == 0) {
                        outComeResultStatus.postValue(Outcome.Error("No data found"))
                    } else {
                        // postValue can be called from whatever thread runs this callback; the
                        // count is the size of the first page only, e.g. 20 seeds give
                        // Success(20).
                        outComeResultStatus.postValue(Outcome.Success(response.mSeeds.size))
                        // Passing null as the previous key means no page before this one is
                        // requested; the response cursor becomes params.key for the first
                        // loadAfter.
                        callback.onResult(response.mSeeds, null, response.mCursor)
                    }
                }
            })
    }

    override fun loadBefore(params: LoadParams<CursorModel>, callback: LoadCallback<CursorModel, PerformanceV2>) {
        // do nothing
    }

    override fun loadAfter(params: LoadParams<CursorModel>, callback: LoadCallback<CursorModel, PerformanceV2>) {
        // When the cursor reports no further results, no request is sent and paging stops at the
        // current page.
        if (params.key.hasNext) {
            SearchManager.getInstance().searchAsync(
                term,
                SearchManager.SearchResultType.ACTIVESEED,
                params.key,
                SearchManager.SearchSortOption.POPULAR,
                object : SearchManager.SearchResponseCallback {
                    override fun handleResponse(response: SearchManager.SASearchResponse) {
                        // Only a successful, non-empty page is appended, and its cursor becomes
                        // the key for the next page; no Outcome is posted for these later pages.
                        if (response.ok() && response.mSeeds != null && response.mSeeds.size != 0) {
                            callback.onResult(response.mSeeds, response.mCursor)
                        }
                    }
                })
        }
    }
}
