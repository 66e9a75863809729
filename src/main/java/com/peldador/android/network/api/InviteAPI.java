/*
 * Declares two POST endpoints for invitations: one lists them a page at a time by offset and
 * limit, the other sends them for one performance to a set of accounts. Each takes a request
 * object sent as the call's body and returns a Call<NetworkResponse>. The request setters return
 * this so a request can be built in one chain.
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
 * Retrofit endpoints of the invitations to join performances.
 */
public interface InviteAPI {

    @SNP
    @POST("/v2/invite/list")
    Call<NetworkResponse> listInvites(@Body ListInvitesRequest body);

    @SNP
    @POST("/v2/invite/send")
    Call<NetworkResponse> sendInvites(@Body SendInvitesRequest body);

    class SendInvitesRequest extends SnpRequest {
        public String performanceKey;
        public List<Long> accountIds;

        public SendInvitesRequest setPerformanceKey(String performanceKey) {
            this.performanceKey = performanceKey;
            return this;
        }

        /**
         * Copies the collection, so changes the caller makes to it later do not reach the request,
         * and a null collection throws NullPointerException.
         */
        public SendInvitesRequest setAccountIds(Collection<Long> accountIds) {
            this.accountIds = new ArrayList<>(accountIds);
            return this;
        }
    }

    class ListInvitesRequest extends SnpRequest {
        /**
         * These are boxed so that a value never set stays null rather than 0. For example,
         * setOffset(20).setLimit(10) asks for the page starting at the twentieth invite.
         */
        public Integer offset;
        public Integer limit;

        public ListInvitesRequest setOffset(int offset) {
            this.offset = offset;
            return this;
        }

        public ListInvitesRequest setLimit(int limit) {
            this.limit = limit;
            return this;
        }
    }
}
