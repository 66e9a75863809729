/*
 * Requests a reference link for one guest pass stack key, parses the reply into a
 * CreateRefLinkResponse and passes it through CoreUtil.deliverResponse to the caller's callback.
 * The manager's cached deck and stacks are not changed.
 */
package com.peldador.android.network.managers.guestpass;

import com.peldador.android.network.api.GuestPassAPI;
import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.network.core.ResponseInterface;

import retrofit2.Call;

class CreateRefLinkRunnable implements Runnable {
    String stackKey;
    GuestPassManager.GuestPassResponseReadyCallback callback;

    @Override
    public void run() {
        Call<NetworkResponse> call = GuestPassManager.getInstance().api
                .createReferenceLink(new GuestPassAPI.CreateRefLinkRequest().setGuestPassStackKey(stackKey));
        final GuestPassManager.CreateRefLinkResponse response = GuestPassManager.CreateRefLinkResponse.fromNetworkResponse(
                NetworkUtils.executeCall(call));
        CoreUtil.deliverResponse(new ResponseInterface<GuestPassManager.CreateRefLinkResponse>() {
            @Override
            public void handleResponse(GuestPassManager.CreateRefLinkResponse response) {
                // There is no null check, so callback must be set before run; its raw type takes
                // the response unchecked.
                callback.handleResponse(response);
            }
        }, response);
    }
}
