/*
 * Gives the comments screen one entry point for comment actions. Each action method starts an
 * asynchronous call on a network manager singleton and maps the response onto a CallbackListener.
 * A failed call goes to onError. Otherwise postComment calls onFinish with the new post key, and
 * the other actions call onFinish(true). fetchComments only forwards to the given
 * CommentsDataSource, which handles its own responses. The class keeps no state of its own, so its
 * methods can be called in any order.
 */
package com.peldador.autorap.feed.comments.data

import com.peldador.android.magicui.lists.adapters.MagicDataSource
import com.peldador.android.network.core.NetworkResponse
import com.peldador.android.network.managers.CommentLikeManager
import com.peldador.android.network.managers.CommentUnLikeManager
import com.peldador.android.network.managers.PerformanceManager
import com.peldador.android.network.models.PerformancePost

import java.util.concurrent.Future

class CommentsRepository {

    fun fetchComments(
        dataSource: CommentsDataSource,
        tracker: MagicDataSource.OffsetPaginationTracker,
        callback: MagicDataSource.FetchDataCallback<PerformancePost, MagicDataSource.OffsetPaginationTracker>
    ): Future<*> {
        // Passes the source's own page size, which is 25 for CommentsDataSource, and returns the
        // request's Future unchanged.
        return dataSource.fetchData(tracker, dataSource.pageSize, callback)
    }

    fun postComment(
        performanceKey: String,
        comment: String,
        latitude: Float,
        longitude: Float,
        listener: CallbackListener<in String>
    ) {
        // Wraps the listener so that on success it receives the key of the created post.
        val callback = PerformanceManager.PostCommentResponseCallback { response ->
            onPostCommentResponse(listener, response)
        }
        PerformanceManager.getInstance().postComment(performanceKey, comment, latitude, longitude, true, callback)
    }

    fun deleteComment(performanceKey: String, postKey: String, listener: CallbackListener<in Boolean>) {
        PerformanceManager.getInstance().deleteComment(performanceKey, postKey) { response ->
            onSimpleResponse(listener, response)
        }
    }

    fun reportComment(performanceKey: String, postKey: String, listener: CallbackListener<in Boolean>) {
        PerformanceManager.getInstance().reportComment(performanceKey, postKey) { response ->
            onSimpleResponse(listener, response)
        }
    }

    /**
     * Takes postKey before performanceKey, the reverse of deleteComment, reportComment and
     * removeLikeFromComment, so callers must match this order.
     */
    fun likeComment(postKey: String, performanceKey: String, listener: CallbackListener<in Boolean>) {
        CommentLikeManager.getInstance().commentLikeAsync(postKey, performanceKey) { response ->
            onLikeResponse(listener, response)
        }
    }

    /**
     * Goes through PerformanceManager, while unlikeComment uses CommentUnLikeManager and takes the
     * two keys in the opposite order.
     */
    fun removeLikeFromComment(performanceKey: String, postKey: String, listener: CallbackListener<in Boolean>) {
        PerformanceManager.getInstance().removeLikeFromComment(performanceKey, postKey) { response ->
            onRemoveLikeResponse(listener, response)
        }
    }

    fun unlikeComment(postKey: String, performanceKey: String, listener: CallbackListener<in Boolean>) {
        CommentUnLikeManager.getInstance().commentUnlikeAsync(postKey, performanceKey) { response ->
            onUnlikeResponse(listener, response)
        }
    }

    private fun onPostCommentResponse(
        listener: CallbackListener<in String>,
        response: PerformanceManager.PostCommentResponse?
    ) {
        // A null response is handled the same way as one that is not ok.
        if (response == null || !response.ok()) {
            listener.onError()
        } else {
            listener.onFinish(response.mPostKey)
        }
    }

    /**
     * Success is always reported as onFinish(true). A failure never yields false; it goes to
     * onError. The like, unlike and remove-like handlers below apply the same rule.
     */
    private fun onSimpleResponse(listener: CallbackListener<in Boolean>, response: NetworkResponse) {
        if (response.ok()) {
            listener.onFinish(true)
        } else {
            listener.onError()
        }
    }

    private fun onLikeResponse(
        listener: CallbackListener<in Boolean>,
        response: NetworkResponse
    ) {
        if (response.ok()) {
            listener.onFinish(true)
        } else {
            listener.onError()
        }
    }

    private fun onUnlikeResponse(
        listener: CallbackListener<in Boolean>,
        response: NetworkResponse
    ) {
        if (response.ok()) {
            listener.onFinish(true)
        } else {
            listener.onError()
        }
    }

    private fun onRemoveLikeResponse(
        listener: CallbackListener<in Boolean>,
        response: NetworkResponse
    ) {
        if (response.ok()) {
            listener.onFinish(true)
        } else {
            listener.onError()
        }
    }
}
