/*
 * Shows a fixed, in-memory list of performances in the full-screen player. The constructor and
 * reload both pass the whole list as one page through showPage. showPage stores a fresh offset
 * tracker and hands the performances to assignPageData with the items LiveData, and onDataFetched
 * goes through the same path. Load failures set loadingStatus to the error state.
 */
package com.peldador.autorap.feed

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.peldador.android.magicui.lists.adapters.MagicDataSource
import com.peldador.android.network.managers.PerformanceManager
import com.peldador.android.network.models.PerformanceV2

class PerformanceViewModel( context: Context, private val perfList: ArrayList<PerformanceV2>)
    : BaseFullScreenDataModel(PerformanceRepository.getInstance(PerformanceManager.getInstance()), context), MagicDataSource.FetchDataCallback<PerformanceV2, MagicDataSource.OffsetPaginationTracker> {

    private val items = MutableLiveData<List<FullScreenPlayerItemModel>>(ArrayList())
    override val performanceList: MutableLiveData<List<FullScreenPlayerItemModel>>
        get() = items

    /**
     * Replaced on each load with a new tracker, so no offset carries from one load to the next.
     */
    private var paginationTracker = MagicDataSource.OffsetPaginationTracker()

    init {
        loadPerformances(perfList)
    }

    override fun onDataFetched(dataList: List<PerformanceV2>?, paginationTracker: MagicDataSource.OffsetPaginationTracker?) {
        // The casts only restate the declared parameter types, and null values are handled in
        // showPage.
        showPage(dataList as List<PerformanceV2>?, paginationTracker as MagicDataSource.OffsetPaginationTracker?)
    }

    /**
     * Load performances into the list, without using cursors since they're locally in memory.
     */
    private fun loadPerformances(performances: ArrayList<PerformanceV2>) {
        // The "page" is just the performances in memory
        showPage(performances.toList(), MagicDataSource.OffsetPaginationTracker())
    }

    override fun reload() {
        // Shows the same list again from the start, because no paging state carries between loads.
        loadPerformances(perfList)
    }

    /**
     * A null tracker keeps the previous one, and a null list is shown as an empty page.
     */
    private fun showPage(dataList: List<PerformanceV2>?, paginationTracker: MagicDataSource.OffsetPaginationTracker?) {
        if (paginationTracker != null) {
            this.paginationTracker = paginationTracker
        }
        // Logs the tracker passed in, so the offset is logged as null when none was given, even
        // though the stored tracker stays set.
        Log.d(javaClass.simpleName, "TRACKER ${paginationTracker?.offset}")
        assignPageData(dataList ?: emptyList(), items)
    }

    override fun onDataFetchError() {
        loadingStatus.postValue(errorState)
    }

}
