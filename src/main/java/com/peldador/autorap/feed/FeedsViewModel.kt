/*
 * Supplies the full-screen player list, either as pages of the mixed feed or as one performance
 * looked up by key. Construction starts the first fetch. Feed pages return through onDataFetched,
 * which keeps the returned tracker and passes their performances to assignPageData. reload and
 * loadMore fetch onward from that tracker, and failures post errorState.
 */
package com.peldador.autorap.feed

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.peldador.android.magicui.lists.adapters.MagicDataSource
import com.peldador.android.network.managers.PerformanceManager
import com.peldador.android.network.models.CursorModel
import com.peldador.android.network.models.FeedListItem
import com.peldador.android.network.models.PerformanceV2

class FeedsViewModel(context: Context,
                             private val keyWhenShowingOnePerf: String)
    : BaseFullScreenDataModel(PerformanceRepository.getInstance(PerformanceManager.getInstance()), context), MagicDataSource.FetchDataCallback<FeedListItem, MagicDataSource.CursorPaginationTracker<FeedListItem>> {

    /**
     * Backing list exposed as performanceList; it starts empty so observers get a non-null list
     * before the first page arrives.
     */
    private val items = MutableLiveData<List<FullScreenPlayerItemModel>>(ArrayList())

    override val performanceList: MutableLiveData<List<FullScreenPlayerItemModel>>
        get() = items
    private var paginationTracker = MagicDataSource.CursorPaginationTracker<FeedListItem>(CursorModel.createCursorModel())
    private val feedDataSource = FeedDataSource(FeedDataSource.FeedType.MIXED)

    init {
        loadingStatus.postValue(loadingState)

        if (keyWhenShowingOnePerf == "") {
            // Without a single performance key, page through the mixed feed.
            feedDataSource.fetch(paginationTracker, feedDataSource.cursor(), this)
        } else {
            FeedDataSource.fetchPerformance(keyWhenShowingOnePerf) { perf ->
                if (perf == null) {
                    onDataFetchError()
                } else {
                    assignPageData(arrayListOf(perf), performanceList)
                }
            }
        }
    }

    override fun onDataFetched(dataList: List<FeedListItem>?, paginationTracker: MagicDataSource.CursorPaginationTracker<FeedListItem>?) {
        val currTracker = paginationTracker as MagicDataSource.CursorPaginationTracker<FeedListItem>?
        if (currTracker != null) {
            // A null tracker leaves the previous one in place.
            this.paginationTracker = currTracker
        }
        Log.d(javaClass.simpleName, "TRACKER ${currTracker?.cursor}")
        val performances = mutableListOf<PerformanceV2>()
        (dataList as List<FeedListItem>?)?.forEach {
            // Only items whose object carries a performanceIcon are kept; e.g. a page of three
            // items with one missing it yields two performances.
            if (it.`object`.performanceIcon != null)
                performances.add(it.`object`.performanceIcon)
        }
        assignPageData(performances, items)
    }

    override fun reload() {
        loadingStatus.postValue(loadingState)
        // postValue applies later on the main thread, so this check still reads the status from
        // before the line above; a fetch starts only when that was readyState and the cursor has
        // another page.
        if (paginationTracker.cursor.hasNext && loadingStatus.value as String? == readyState) {
            feedDataSource.fetch(paginationTracker, feedDataSource.cursor(), this)
        } else {
            // Pending posted values are coalesced, so reposting the earlier status replaces the
            // loadingState just posted.
            loadingStatus.postValue(loadingStatus.value)
        }
    }

    /** The feed's reload fetches from the cursor the last page sent: the next page. */
    override fun loadMore() = reload()

    /**
     * Also reached when the single-performance lookup returns null.
     */
    override fun onDataFetchError() {
        loadingStatus.postValue(errorState)
    }

}
