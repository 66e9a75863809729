/*
 * Removes a like from a comment on a performance through a CommentsAPI proxy held by a lazily
 * created singleton. sendCommentUnlike builds a CommentUnlikeSetRequest from the two keys and
 * blocks until the raw NetworkResponse comes back. commentUnlikeAsync runs the same call through
 * MagicNetwork.runInBackground and hands the result to the callback through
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

public class CommentUnLikeManager {

    //////////////////////////////////////////////////////////////////////////////////////////
    // Singleton

    public static CommentUnLikeManager getInstance() {
        // The constructor is private, so this method is the only way to get the manager. The
        // instance is built on first use and then reused.
        if(instance == null) {
            instance = new CommentUnLikeManager();
        }
        return instance;
    }

    private CommentUnLikeManager() {
        MagicNetwork.getInstance();
        api = MagicNetwork.createApi(CommentsAPI.class);
    }

    private static CommentUnLikeManager instance;

    private CommentsAPI api;


    //////////////////////////////////////////////////////////////////////////////////////////
    // Comment unlikes

    public final NetworkResponse sendCommentUnlike(final String commentPostKey, final String performanceKey) {
        // Returns the unparsed NetworkResponse, leaving the caller to inspect it for success or
        // failure.
        return NetworkUtils.executeCall(api.commentUnlike(new CommentsAPI.CommentUnlikeSetRequest().setCommentPostKey(
                commentPostKey).setPerformanceKey(performanceKey)));
    }

    /**
     * Sends a request to the back-end asynchronously. The result will be returned via the callback.
     *
     * @param commentPostKey the comment
     * @param callback the callback
     * @return a Future object that can be canceled
     */
    public final Future<?> commentUnlikeAsync(final String commentPostKey, final String performanceKey,
                                              final NetworkResponseCallback callback) {
        // The background task calls sendCommentUnlike with the same keys. The returned Future lets
        // the caller cancel the work, and the callback receives the raw response.
        return MagicNetwork.runInBackground(new Runnable() {
            public void run() {
                CoreUtil.deliverResponse(callback, sendCommentUnlike(commentPostKey, performanceKey));
            }
        });
    }
}
