/*
 * Wraps the reply of a comment-likes request, with Jackson filling mCommentLikes from the JSON
 * "likes" array.
 */
package com.peldador.android.network.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.ParsedResponse;
import com.peldador.android.network.models.CommentLikes;

import java.util.List;

public class CommentLikesGetResponse extends ParsedResponse {

    @JsonProperty("likes")
    public List<CommentLikes> mCommentLikes;

    /**
     * Hands the raw response and this class to the inherited create helper, which builds the typed
     * result.
     */
    public static CommentLikesGetResponse parseResponse(NetworkResponse networkResponse) {
        return create(networkResponse, CommentLikesGetResponse.class);
    }

    public String toString() {
        return "CommentLikesGetResponse";
    }
}
