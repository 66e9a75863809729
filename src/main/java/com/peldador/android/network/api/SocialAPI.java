/*
 * Declares five POST calls on the social graph, each with its own nested request class filled by
 * chained setters that return the same object. The answers come back as NetworkResponse, to be
 * read by the caller. List fields carry account ids as Long. Only setAccountIds copies its
 * argument; the other list setter stores the caller's list as given.
 */
package com.peldador.android.network.api;

import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.SnpRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.SNP;

/**
 * Retrofit endpoints of the social graph: who follows whom, and following or leaving accounts.
 */
public interface SocialAPI {

    /**
     * Asks about several accounts in one call, using the ids in the request's list.
     */
    @SNP
    @POST("/v2/social/isFollowing")
    Call<NetworkResponse> isFollowingAccountIds(@Body IsFollowingAccountIdsRequest body);

    /**
     * One call can both add and remove followees; either list may be left null.
     */
    @SNP
    @POST("/v2/social/followee/update")
    Call<NetworkResponse> updateFollowees(@Body UpdateFolloweesRequest body);

    @SNP
    @POST("/v2/social/followers")
    Call<NetworkResponse> getFollowers(@Body GetFollowersRequest body);

    @SNP
    @POST("/v2/social/followees")
    Call<NetworkResponse> getFollowees(@Body GetFolloweesRequest body);

    @SNP
    @POST("/v2/social/followers/byActiveness")
    Call<NetworkResponse> getFolloweesByActiveness(@Body GetFolloweesByActivenessRequest body);

    class IsFollowingAccountIdsRequest extends SnpRequest {
        /**
         * Holds a copy, so later changes to the caller's collection do not reach the request.
         */
        public List<Long> accountIds;

        public IsFollowingAccountIdsRequest setAccountIds(Collection<Long> accountIds) {
            // The ArrayList copy constructor throws NullPointerException on a null collection.
            this.accountIds = new ArrayList<>(accountIds);
            return this;
        }
    }

    /** Accounts to follow and to leave, with where in the app the change was made. */
    class UpdateFolloweesRequest extends SnpRequest {
        public List<Long> add;
        public List<Long> remove;
        public String context;
        public String name;

        /**
         * Stores the caller's list itself, so changes made to it before the call is sent appear in
         * the body.
         */
        public UpdateFolloweesRequest setAdd(List<Long> add) {
            this.add = add;
            return this;
        }

        public UpdateFolloweesRequest setRemove(List<Long> remove) {
            this.remove = remove;
            return this;
        }

        /**
         * Context and name are set together in one call.
         */
        public UpdateFolloweesRequest setContextAndName(String context, String name) {
            this.context = context;
            this.name = name;
            return this;
        }
    }

    class GetFollowersRequest extends SnpRequest {
        public Long accountId;

        /**
         * Takes a primitive long, so the field, boxed on assignment, is never set to null through
         * this setter.
         */
        public GetFollowersRequest setAccountId(long accountId) {
            this.accountId = accountId;
            return this;
        }
    }

    class GetFolloweesRequest extends SnpRequest {
        public Long accountId;

        public GetFolloweesRequest setAccountId(long accountId) {
            this.accountId = accountId;
            return this;
        }
    }

    /**
     * Pages by cursor and limit, with no account id; the path it posts to is
     * followers/byActiveness.
     */
    class GetFolloweesByActivenessRequest extends SnpRequest {
        public String cursor;
        public Integer limit;

        public GetFolloweesByActivenessRequest setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        public GetFolloweesByActivenessRequest setLimit(int limit) {
            this.limit = limit;
            return this;
        }
    }
}
