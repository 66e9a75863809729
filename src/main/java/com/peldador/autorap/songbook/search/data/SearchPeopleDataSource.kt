/*
 * Pages account search results for one term, sorted by popularity, through a PageKeyedDataSource
 * keyed by the server's cursor. loadInitial starts from a shared default cursor. loadAfter
 * continues with the cursor returned by the previous page, but only while that cursor reports
 * hasNext. Before a page reaches the Paging callback, the follow states of its accounts are
 * refreshed, and the page is handed over only in the runnable run after that refresh. The first
 * load also posts its count, or an error, to the LiveData the caller passed in, so the screen can
 * tell results from an empty state.
 */
package com.peldador.autorap.songbook.search.data

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.peldador.android.network.managers.FollowManager
import com.peldador.android.network.managers.SearchManager
import com.peldador.android.network.models.AccountIcon
import com.peldador.android.network.models.CursorModel
import com.peldador.autorap.livedata.Outcome

class SearchPeopleDataSource(private val term: String, private val outComeResultStatus: MutableLiveData<Outcome<Int>>) :
    PageKeyedDataSource<CursorModel, AccountIcon>() {

    companion object {

        /**
         * Held in the companion, so every instance starts its first search from this same cursor
         * object.
         */
        private val defaultCursor =
            CursorModel.createCursorModel()

        /**
         * Refreshes the follow states of the given accounts, then runs the runnable
         */
        private fun followAccounts(accounts: ArrayList<AccountIcon>, runnable: Runnable) {
            // Only the account ids go to the follow manager; the page itself reaches Paging
            // unchanged through the runnable.
            val accountList = accounts.map {
                it.accountId
            }
            FollowManager.getInstance()
                .refreshFollowStates(accountList, runnable)
        }
    }

    override fun loadInitial(
        params: LoadInitialParams<CursorModel>,
        callback: LoadInitialCallback<CursorModel, AccountIcon>
    ) {
        val searchCallback = object : SearchManager.SearchResponseCallback {
            override fun handleResponse(response: SearchManager.SASearchResponse) {
                // A failed response, a null account list and an empty one are all treated alike,
                // as no data. Page size comes from the server, since params.requestedLoadSize is
                // never read.
                if (response.ok() && response.mAccts != null && response.mAccts.size != 0) {

                    // Posted before the follow refresh, so observers can see Success with, say, 20
                    // before the page is in the list. postValue may be called from any thread.
                    outComeResultStatus.postValue(Outcome.Success(response.mAccts.size))
                    followAccounts(response.mAccts, Runnable {
                        // A null previous key tells Paging there is nothing before this page, so
                        // pages are only appended.
                        callback.onResult(response.mAccts, null, response.mCursor)
                    })

                } else {
                    outComeResultStatus.postValue(Outcome.Error("No data found"))
                }
            }

        }
        SearchManager.getInstance().searchAsync(
            term,
            SearchManager.SearchResultType.ACCOUNT,
            defaultCursor,
            SearchManager.SearchSortOption.POPULAR,
            searchCallback
        )
    }

    override fun loadAfter(params: LoadParams<CursorModel>, callback: LoadCallback<CursorModel, AccountIcon>) {
        val searchCallback = object : SearchManager.SearchResponseCallback {
            override fun handleResponse(response: SearchManager.SASearchResponse) {
                if (response.ok() && response.mAccts != null && response.mAccts.size != 0)
                    followAccounts(response.mAccts, Runnable {
                        callback.onResult(response.mAccts, response.mCursor)
                    })
            }
        }
        // The key is the cursor returned with the last page, and a request is sent only when it
        // reports a further page.
        if (params.key.hasNext) {
            SearchManager.getInstance().searchAsync(
                term,
                SearchManager.SearchResultType.ACCOUNT,
                params.key,
                SearchManager.SearchSortOption.POPULAR,
                searchCallback
            )
        }
    }

    override fun loadBefore(params: LoadParams<CursorModel>, callback: LoadCallback<CursorModel, AccountIcon>) {
    }

    /**
     * Each create call builds a new data source with the same term and status LiveData, as Paging
     * needs whenever it makes a new generation.
     */
    class Factory<T>(
        private val term: String,
        private val outComeResultStatus: MutableLiveData<Outcome<Int>>
    ) : DataSource.Factory<CursorModel, AccountIcon>() {
        override fun create(): DataSource<CursorModel, AccountIcon> {
            return SearchPeopleDataSource(
                term,
                outComeResultStatus
            )
        }

    }
}
