/*
 * Declares three POST endpoints for a comment of a performance: like it, unlike it, and its likes.
 * Each takes a request object sent as the call's body through @Body and returns a
 * Call<NetworkResponse> for the caller to run. The three request classes hold the same two keys,
 * the comment's post key and the performance key, but are separate types so each endpoint has its
 * own body type. Their setters return this, so a request is built in one chain, for example new
 * CommentLikeSetRequest().setCommentPostKey(c).setPerformanceKey(p).
 */
package com.peldador.android.network.api;

import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.SnpRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.SNP;

/**
 * Retrofit endpoints for likes on the comments of a performance.
 */
public interface CommentsAPI {

    @SNP
    @POST("/v2/performance/comment/like")
    Call<NetworkResponse> commentLike(@Body CommentLikeSetRequest body);

    @SNP
    @POST("/v2/performance/comment/unlike")
    Call<NetworkResponse> commentUnlike(@Body CommentUnlikeSetRequest body);

    /**
     * Takes the same two keys as like and unlike.
     */
    @SNP
    @POST("/v2/performance/comment/likes")
    Call<NetworkResponse> commentGetLikes(@Body CommentGetLikesRequest body);

    /**
     * A key whose setter is never called stays null in the request.
     */
    class CommentGetLikesRequest extends SnpRequest {
        public String commentPostKey;
        public String performanceKey;

        public CommentGetLikesRequest setCommentPostKey(String commentPostKey) {
            this.commentPostKey = commentPostKey;
            return this;
        }

        public CommentGetLikesRequest setPerformanceKey(String performanceKey) {
            this.performanceKey = performanceKey;
            return this;
        }
    }

    class CommentLikeSetRequest extends SnpRequest {
        public String commentPostKey;
        public String performanceKey;

        public CommentLikeSetRequest setCommentPostKey(String commentPostKey) {
            this.commentPostKey = commentPostKey;
            return this;
        }

        public CommentLikeSetRequest setPerformanceKey(String performanceKey) {
            this.performanceKey = performanceKey;
            return this;
        }
    }

    class CommentUnlikeSetRequest extends SnpRequest {
        public String commentPostKey;
        public String performanceKey;

        public CommentUnlikeSetRequest setCommentPostKey(String commentPostKey) {
            this.commentPostKey = commentPostKey;
            return this;
        }

        public CommentUnlikeSetRequest setPerformanceKey(String performanceKey) {
            this.performanceKey = performanceKey;
            return this;
        }
    }
}
