/*
 * Pages recording search results for one term, sorted by popularity, through a PageKeyedDataSource
 * keyed by the server's cursor. The first load starts from a default cursor held in the companion
 * and posts the page count or an error to the caller's LiveData. Later pages reuse the cursor
 * returned with the previous page while that cursor reports more. Unlike the people search, pages
 * go straight to the Paging callback without a follow-state step.
 */
package com.peldador.autorap.songbook.search.data

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.peldador.android.network.managers.SearchManager
import com.peldador.android.network.models.CursorModel
import com.peldador.android.network.models.PerformanceV2
import com.peldador.autorap.livedata.Outcome

class SearchSolosDataSource(private val term: String, private val outComeResultStatus: MutableLiveData<Outcome<Int>>) :
    PageKeyedDataSource<CursorModel, PerformanceV2>() {

    companion object {

        /**
         * Shared by every instance as the starting point of the first page.
         */
        private val defaultCursor =
            CursorModel.createCursorModel()
    }

    override fun loadInitial(
        params: LoadInitialParams<CursorModel>,
        callback: LoadInitialCallback<CursorModel, PerformanceV2>
    ) {
        val searchCallback = object : SearchManager.SearchResponseCallback {
            override fun handleResponse(response: SearchManager.SASearchResponse) {
                // A failed response, a null list and an empty list all count as no data and are
                // posted as an Error. The server decides the page size, since the requested load
                // size is never read.
                if (response.ok() && response.mRecs != null && response.mRecs.size != 0) {

                    outComeResultStatus.postValue(Outcome.Success(response.mRecs.size))
                    // A null previous key means there is no page before this one, so pages are
                    // only appended.
                    callback.onResult(response.mRecs, null, response.mCursor)

                } else {
                    outComeResultStatus.postValue(Outcome.Error("No data found"))
                }
            }
        }
        SearchManager.getInstance().searchAsync(
            term,
            SearchManager.SearchResultType.RECORDING,
            defaultCursor,
            SearchManager.SearchSortOption.POPULAR,
            searchCallback
        )
    }

    override fun loadAfter(params: LoadParams<CursorModel>, callback: LoadCallback<CursorModel, PerformanceV2>) {
        val searchCallback = object : SearchManager.SearchResponseCallback {
            override fun handleResponse(response: SearchManager.SASearchResponse) {
                if (response.ok() && response.mRecs != null && response.mRecs.size != 0)
                    callback.onResult(response.mRecs, response.mCursor)
            }
        }
        // The key is the cursor returned with the last page, and a request is sent only when it
        // reports hasNext.
        if (params.key.hasNext) {
            SearchManager.getInstance().searchAsync(
                term,
                SearchManager.SearchResultType.RECORDING,
                params.key,
                SearchManager.SearchSortOption.POPULAR,
                searchCallback
            )
        }
    }

    /**
     * Never requested, because loadInitial passes a null previous key.
     */
    override fun loadBefore(params: LoadParams<CursorModel>, callback: LoadCallback<CursorModel, PerformanceV2>) {
    }

    /**
     * Each create call yields a new data source with the same term and status LiveData, as Paging
     * needs after invalidation.
     */
    class Factory<T>(
        private val term: String,
        private val outComeResultStatus: MutableLiveData<Outcome<Int>>
    ) : DataSource.Factory<CursorModel, PerformanceV2>() {
        override fun create(): DataSource<CursorModel, PerformanceV2> {
            return SearchSolosDataSource(
                term,
                outComeResultStatus
            )
        }

    }
}
