/*
 * Loads pages of comment posts for one performance key through PerformanceManager, using offset
 * pagination. fetchData starts the request and returns its Future. The response callback passes
 * the result to handleResponse. handleResponse then gives the paging callback either the posts
 * plus a tracker for the next page, or an error.
 */
package com.peldador.autorap.feed.comments.data

import com.peldador.android.magicui.lists.adapters.MagicDataSource
import com.peldador.android.magicui.lists.adapters.MagicDataSource.OffsetPaginationTracker
import com.peldador.android.network.managers.PerformanceManager
import com.peldador.android.network.models.PerformancePost

import java.util.concurrent.Future

class CommentsDataSource(private val performanceKey: String) : MagicDataSource<PerformancePost, OffsetPaginationTracker>(
    CommentsDataSource::class.java.simpleName,
    OffsetPaginationTracker()
) {
    override fun getPageSize(): Int {
        return DEFAULT_PAGE_SIZE
    }

    override fun fetchData(
        tracker: OffsetPaginationTracker,
        pageSize: Int,
        callback: MagicDataSource.FetchDataCallback<PerformancePost, OffsetPaginationTracker>
    ): Future<*> {
        val cb = PerformanceManager.PerformancePostsResponseCallback { result ->
            handleResponse(callback, result)
        }
        // Requests always ask for DEFAULT_PAGE_SIZE posts, whatever page size is passed in.
        return PerformanceManager.getInstance().getComments(performanceKey, tracker.offset, DEFAULT_PAGE_SIZE, cb, true)
    }

    companion object {
        const val DEFAULT_PAGE_SIZE = 25

        private fun handleResponse(
            callback: MagicDataSource.FetchDataCallback<PerformancePost, OffsetPaginationTracker>,
            result: PerformanceManager.PerformancePostsResponse
        ) {
            // A successful response with a null or empty post list is reported as a fetch error,
            // not as an empty page.
            if (!result.ok() || result.mPerformancePosts == null || result.mPerformancePosts.size == 0) {
                callback.onDataFetchError()
            } else {
                // The next tracker takes its offset from the server's mNext value, not from the
                // old offset plus the number of posts received.
                callback.onDataFetched(result.mPerformancePosts, OffsetPaginationTracker(result.mNext))
            }
        }
    }
}
