/*
 * Loads song search results for one fixed term, sorted by popularity, as pages for the Paging
 * library, where each page holds arrangement versions rather than songs. The paging flow matches
 * the battles search: a shared initial cursor for the first page, then the cursor from each
 * response for the next page. Every page that is accepted is first converted, then cached with
 * ArrangementManager, and only then passed to the paging callback. Only the first page posts a
 * result status to the LiveData passed in.
 */
package com.peldador.autorap.songbook.search.data

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.peldador.android.network.managers.ArrangementManager
import com.peldador.android.network.managers.SearchManager
import com.peldador.android.network.models.ArrangementVersionLite
import com.peldador.android.network.models.CompositionLite
import com.peldador.android.network.models.CursorModel
import com.peldador.autorap.livedata.Outcome

class SearchBeatsDataSource (private val term: String, private val outComeResultStatus: MutableLiveData<Outcome<Int>>
) : PageKeyedDataSource<CursorModel, ArrangementVersionLite>() {

    companion object {
        private val initialCursor = CursorModel.createCursorModel()

        /**
         * Takes the arrangement version from each song, keeping order and count; e.g. a list of 3
         * songs gives 3 versions, the first taken from the first song.
         */
        fun toArrangementVersions(songs: ArrayList<CompositionLite>): List<ArrangementVersionLite> {
            return songs.map{it.mArrangementVersionLite}
        }
    }

    class Factory<T> (private val term: String, private val outComeResultStatus: MutableLiveData<Outcome<Int>>) :
        DataSource.Factory<CursorModel, ArrangementVersionLite>() {
        override fun create(): DataSource<CursorModel, ArrangementVersionLite> {
            return SearchBeatsDataSource(term, outComeResultStatus)
        }
    }

    override fun loadInitial(
        params: LoadInitialParams<CursorModel>,
        callback: LoadInitialCallback<CursorModel, ArrangementVersionLite>
    ) {
        SearchManager.getInstance().searchAsync(
            term,
            SearchManager.SearchResultType.SONG,
            initialCursor, SearchManager.SearchSortOption.POPULAR,
            object : SearchManager.SearchResponseCallback {
                override fun handleResponse(response: SearchManager.SASearchResponse) {
                    // A failed call, a null song list and an empty song list are all treated the
                    // same way and post the same Error.
                    if (!response.ok() || response.mSongs == null || response.mSongs.size == 0) {
                        outComeResultStatus.postValue(Outcome.Error("No data found"))
                    } else {
                        // The versions are cached before the status is posted and before the page
                        // is delivered, so they are already in the cache by the time observers or
                        // the list receive this page.
                        ArrangementManager.getInstance().cacheArrangementVersions(toArrangementVersions(response.mSongs))
                        // The count is the number of songs in the first page, which equals the
                        // number of versions delivered, because the conversion maps each song to
                        // exactly one version.
                        outComeResultStatus.postValue(Outcome.Success(response.mSongs.size))
                        // The conversion runs a second time here, giving a separate list built
                        // from the same songs. A null previous key means no earlier page is ever
                        // requested, and the response cursor becomes the key for loadAfter.
                        callback.onResult(toArrangementVersions(response.mSongs), null, response.mCursor)
                    }
                }
            })
    }

    override fun loadBefore(
        params: LoadParams<CursorModel>,
        callback: LoadCallback<CursorModel, ArrangementVersionLite>
    ) {
        // do nothing
    }

    override fun loadAfter(
        params: LoadParams<CursorModel>,
        callback: LoadCallback<CursorModel, ArrangementVersionLite>
    ) {
        // When the cursor reports no further results, no request is sent and paging ends at the
        // current page.
        if (params.key.hasNext) {
            SearchManager.getInstance().searchAsync(
                term,
                SearchManager.SearchResultType.SONG,
                params.key,
                SearchManager.SearchSortOption.POPULAR,
                object : SearchManager.SearchResponseCallback {
                    override fun handleResponse(response: SearchManager.SASearchResponse) {
                        // Only a successful, non-empty page is cached and appended. Its cursor
                        // becomes the next key, and no Outcome is posted for pages after the
                        // first.
                        if (response.ok() && response.mSongs != null && response.mSongs.size != 0) {
                            ArrangementManager.getInstance().cacheArrangementVersions(toArrangementVersions(response.mSongs))
                            callback.onResult(toArrangementVersions(response.mSongs), response.mCursor)
                        }
                    }
                })
        }
    }
}
