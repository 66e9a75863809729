/*
 * Feeds a paged list with one performer's tracks. Each fetchData call asks PerformanceManager for
 * a page at the tracker's offset and reports the outcome through the callback. On success it hands
 * back a new tracker built from the response's next value, which is used to request the following
 * page.
 */
package com.peldador.autorap.profile.data

import com.peldador.android.magicui.lists.adapters.MagicDataSource
import com.peldador.android.magicui.lists.adapters.MagicDataSource.FetchDataCallback
import com.peldador.android.magicui.lists.adapters.MagicDataSource.OffsetPaginationTracker
import com.peldador.android.network.api.PerformancesAPI
import com.peldador.android.network.core.MagicNetwork
import com.peldador.android.network.managers.PerformanceManager
import com.peldador.android.network.models.PerformanceV2
import java.util.concurrent.Future

/**
 * Pages through a performer's tracks, PAGE_SIZE rows at a time.
 */
class ProfileTracksDataSource constructor(private val accountId: Long, private val fillStatus: PerformancesAPI.FillStatus?) :
        MagicDataSource<PerformanceV2, OffsetPaginationTracker>(ProfileTracksDataSource::class.java.simpleName, OffsetPaginationTracker()) {

    override fun getPageSize(): Int  = PAGE_SIZE

    override fun fetchData(pagination: OffsetPaginationTracker, pageSize: Int, callback: FetchDataCallback<PerformanceV2, OffsetPaginationTracker>): Future<*> {
        // The pageSize argument is not used here; PAGE_SIZE is always sent instead, along with the
        // fill status given to the constructor.
        val request = PerformanceManager.getInstance().getPerformancesByPerformer(accountId, MagicNetwork.currentApp(), fillStatus, true,
            pagination.getOffset(), PAGE_SIZE, object : PerformanceManager.PerformancesByPerformerResponseCallback {
            override fun handleResponse(response: PerformanceManager.PerformancesByPerformerResponse) {
                // A failed response, a null list and an empty list all go to onDataFetchError, so
                // an empty page is reported the same way as a network failure.
                if (!response.ok() || response.mPerformances == null || response.mPerformances.size == 0) {
                    callback.onDataFetchError()
                } else {
                    val pt = OffsetPaginationTracker(response.mNext)
                    callback.onDataFetched(response.mPerformances, pt)
                }
            }
        })

        return request
    }

    companion object {
        /**
         * getPageSize returns this value, so the list and each request agree on 25 rows per page.
         */
        private const val PAGE_SIZE = 25
    }
}
