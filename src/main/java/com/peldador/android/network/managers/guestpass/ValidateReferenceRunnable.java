/*
 * Asks the API to validate a guest pass reference key and passes the parsed
 * ValidateReferenceResponse, with its pass and claim-by time, through CoreUtil.deliverResponse to
 * the callback. The manager's deck and feature sets are not changed.
 */
package com.peldador.android.network.managers.guestpass;

import com.peldador.android.network.api.GuestPassAPI;
import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.network.core.ResponseInterface;

import retrofit2.Call;

class ValidateReferenceRunnable implements Runnable {
    String referenceKey;
    GuestPassManager.GuestPassResponseReadyCallback callback;

    @Override
    public void run() {
        Call<NetworkResponse> call = GuestPassManager.getInstance().api
                .validateReference(new GuestPassAPI.ValidateReferenceRequest().setReferenceKey(referenceKey));
        final GuestPassManager.ValidateReferenceResponse response = GuestPassManager.ValidateReferenceResponse.fromNetworkResponse(
                NetworkUtils.executeCall(call));
        CoreUtil.deliverResponse(new ResponseInterface<GuestPassManager.ValidateReferenceResponse>() {
            @Override
            public void handleResponse(GuestPassManager.ValidateReferenceResponse response) {
                // Called without a null check, so callback must be set before run.
                callback.handleResponse(response);
            }
        }, response);
    }
}
