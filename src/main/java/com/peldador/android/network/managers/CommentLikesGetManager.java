/*
 * Fetches the likes on a comment through a CommentsAPI proxy held by a lazily created singleton.
 * getCommentLikes builds a CommentGetLikesRequest from the comment and performance keys, blocks on
 * the call and parses the reply. CommentLikesListDataSource plugs that call into
 * ResponseCacheEntry as its API source. It also carries the keys and the callback that its
 * background Runnable reports to.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.api.CommentsAPI;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.network.core.ParsedResponse;
import com.peldador.android.network.response.CommentLikesGetResponse;
import com.peldador.android.utils.ResponseCacheEntry;

import java.util.concurrent.TimeUnit;

public class CommentLikesGetManager {
    //////////////////////////////////////////////////////////////////////////////////////////
    // Singleton

    public static CommentLikesGetManager getInstance() {
        if(instance == null) {
            instance = new CommentLikesGetManager();
        }
        return instance;
    }

    private CommentLikesGetManager() {
        MagicNetwork.getInstance();
        api = MagicNetwork.createApi(CommentsAPI.class);
    }

    private static CommentLikesGetManager instance = null;

    private CommentsAPI api;

    /**
     * Five minutes converted to seconds, which is 300. It is passed to loadWithCache as the
     * lifetime of cached comment likes.
     */
    static final long TTL = TimeUnit.MINUTES.toSeconds(5);

    //////////////////////////////////////////////////////////////////////////////////////////
    // Comment Likes Get
    private static final String TAG = CommentLikesGetManager.class.getName();

    // Synchronously get comment likes
    public final CommentLikesGetResponse getCommentLikes(final String commentPostKey, final String performanceKey) {
        // Blocks until the call returns. The raw result is turned into a CommentLikesGetResponse
        // by its own parseResponse.
        return CommentLikesGetResponse.parseResponse(NetworkUtils.executeCall(api.commentGetLikes(new CommentsAPI.CommentGetLikesRequest()
                .setCommentPostKey(commentPostKey)
                .setPerformanceKey(performanceKey))));
    }

    // Callback type used by CommentLikesListDataSource
    public interface CommentLikesGetCallback {
        /**
         * This method will be called with the response to a comment likes request.
         * @param response
         */
        void handleResponse(CommentLikesGetResponse response);
    }

    /**
     * Acts as the cache's source of fresh data and also holds the request keys and the callback
     * for a single lookup.
     */
    public static class CommentLikesListDataSource extends ResponseCacheEntry implements ResponseCacheEntry.ResponseCacheListener {
        @Override
        public ParsedResponse getResponseFromAPI() {
            // Goes to the network through the singleton using this source's keys, so both keys
            // must be set before the cache asks for a fresh response.
            return getInstance().getCommentLikes(commentPostKey, performanceKey);
        }
        /**
         * Package-private, so the background Runnable can pass the loaded response to it after
         * CoreUtil.deliverResponse hands it over.
         */
        CommentLikesGetCallback callback;
        private String commentPostKey;
        private String performanceKey;
    }
}
