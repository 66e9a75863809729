/*
 * Fetches the user's invitations page by page and sends invitations to a performance, both through
 * one InviteAPI service made in the private constructor. Each method runs its call via
 * MagicNetwork.runInBackground, returns that Future, and passes the result with the caller's
 * callback to CoreUtil.deliverResponse.
 */
package com.peldador.android.network.managers;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.peldador.android.network.api.InviteAPI;
import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkResponseCallback;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.network.core.ResponseInterface;
import com.peldador.android.network.models.Invite;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Future;

/**
 * The invitations the user got to join performances.
 */
public class InviteManager {
    /**
     * Set once by the synchronized getInstance.
     */
    private static InviteManager instance;

    private final InviteAPI api;

    public static synchronized InviteManager getInstance() {
        if (instance == null) {
            instance = new InviteManager();
        }
        return instance;
    }

    private InviteManager() {
        api = MagicNetwork.createApi(InviteAPI.class);
    }

    /** Fetches a page of the user's invitations; the callback gets it on the main thread. */
    public Future<?> listInvites(final int offset, final int limit, final ListInvitesResponseCallback callback) {
        // The answer is read with ManagerResponse.parse, so a failed call still delivers a
        // ListInvitesResponse, with ok() false and an empty list.
        return MagicNetwork.runInBackground(() -> CoreUtil.deliverResponse(callback, ManagerResponse.parse(
                NetworkUtils.executeCall(api.listInvites(new InviteAPI.ListInvitesRequest().setOffset(offset).setLimit(limit))),
                ListInvitesResponse.class)));
    }

    /** Invites the accounts to the performance (a battle); the callback gets the answer on the main thread. */
    public Future<?> sendInvites(final String performanceKey, final Collection<Long> accountIds, final NetworkResponseCallback callback) {
        // The callback gets the raw NetworkResponse rather than a parsed ManagerResponse, so it
        // checks the status directly.
        return MagicNetwork.runInBackground(() -> CoreUtil.deliverResponse(callback, NetworkUtils.executeCall(
                api.sendInvites(new InviteAPI.SendInvitesRequest().setPerformanceKey(performanceKey).setAccountIds(accountIds)))));
    }

    public static class ListInvitesResponse extends ManagerResponse {
        /**
         * Starts as an empty list, so a failed or empty answer gives no invites rather than null.
         */
        @JsonProperty("invites")
        public List<Invite> mInvites = new ArrayList<>();
    }

    public interface ListInvitesResponseCallback extends ResponseInterface<ListInvitesResponse> {
    }
}
