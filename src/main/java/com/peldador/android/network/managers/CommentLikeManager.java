/*
 * Sends a like for a comment on a performance through a CommentsAPI proxy held by a lazily created
 * singleton. sendCommentLike builds a CommentLikeSetRequest from the two keys and blocks until the
 * raw NetworkResponse comes back. commentLikeAsync runs that same call through
 * MagicNetwork.runInBackground and passes the result to the callback through
 * CoreUtil.deliverResponse.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.api.CommentsAPI;
import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkResponseCallback;
import com.peldador.android.network.core.NetworkUtils;

import java.util.concurrent.Future;

public class CommentLikeManager {

    //////////////////////////////////////////////////////////////////////////////////////////
    // Singleton

    public static CommentLikeManager getInstance() {
        // The constructor is private, so this method is the only way to get the manager. The
        // instance is created on first use and then reused.
        if(instance == null) {
            instance = new CommentLikeManager();
        }
        return instance;
    }

    private CommentLikeManager() {
        MagicNetwork.getInstance();
        api = MagicNetwork.createApi(CommentsAPI.class);
    }

    private static CommentLikeManager instance;

    private CommentsAPI api;


    //////////////////////////////////////////////////////////////////////////////////////////
    // Comment likes

    public final NetworkResponse sendCommentLike(final String commentPostKey, final String performanceKey) {
        // Returns the unparsed NetworkResponse. The caller must inspect it to learn whether the
        // like succeeded.
        return NetworkUtils.executeCall(api.commentLike(new CommentsAPI.CommentLikeSetRequest().setCommentPostKey(commentPostKey).setPerformanceKey(performanceKey)));
    }

    /**
     * Sends a request to the back-end asynchronously. The result will be returned via the callback.
     *
     * @param commentPostKey the comment
     * @param callback the callback
     * @return a Future object that can be canceled
     */
    public final Future<?> commentLikeAsync(final String commentPostKey, final String performanceKey, final NetworkResponseCallback callback) {
        // The background task calls sendCommentLike with the same two keys. The returned Future
        // lets the caller cancel the work, and the callback receives the raw response.
        return MagicNetwork.runInBackground(new Runnable() {
            public void run() {
                CoreUtil.deliverResponse(callback, sendCommentLike(commentPostKey, performanceKey));
            }
        });
    }
}
