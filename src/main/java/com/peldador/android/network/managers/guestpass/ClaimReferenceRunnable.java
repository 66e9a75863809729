/*
 * Claims a guest pass reference through the singleton's API, with a flag saying whether to
 * activate it, parses the reply into a ClaimReferenceResponse and hands it to
 * CoreUtil.deliverResponse. No manager state changes here; that is left to the set callback, such
 * as ClaimReferenceCallback.
 */
package com.peldador.android.network.managers.guestpass;

import com.peldador.android.network.api.GuestPassAPI;
import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.network.core.ResponseInterface;

import retrofit2.Call;

class ClaimReferenceRunnable implements Runnable {
    String referenceKey;
    boolean activate;

    GuestPassManager.GuestPassResponseReadyCallback<GuestPassManager.ClaimReferenceResponse> callback;

    @Override
    public void run() {
        Call<NetworkResponse> call = GuestPassManager.getInstance().api
                .claimReference(new GuestPassAPI.ClaimReferenceRequest()
                        .setReferenceKey(referenceKey)
                        .setActivate(activate));
        GuestPassManager.ClaimReferenceResponse response = GuestPassManager.ClaimReferenceResponse.fromNetworkResponse(NetworkUtils.executeCall(call));
        CoreUtil.deliverResponse(new ResponseInterface<GuestPassManager.ClaimReferenceResponse>() {
            @Override
            public void handleResponse(GuestPassManager.ClaimReferenceResponse response) {
                // A null callback is allowed; the response is then dropped.
                if (callback != null) callback.handleResponse(response);
            }
        }, response);

    }
}
