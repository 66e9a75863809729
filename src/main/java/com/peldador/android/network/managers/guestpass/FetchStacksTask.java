/*
 * Fetches the assigned guest pass stacks, parses them into a GetGuestPassStacksResponse and,
 * through CoreUtil.deliverResponse, lets the manager store them before the optional callback sees
 * the same response. The manager field must be set before run, since both the API call and the
 * handler use it.
 */
package com.peldador.android.network.managers.guestpass;

import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.network.core.ResponseInterface;
import com.peldador.android.network.core.SnpRequest;

import retrofit2.Call;

class FetchStacksTask implements Runnable {

    GuestPassManager manager;
    GuestPassManager.GuestPassResponseReadyCallback callback;

    @Override
    public void run() {
        Call<NetworkResponse> call = manager.api.getGuestPassStacks(new SnpRequest());
        GuestPassManager.GetGuestPassStacksResponse response = GuestPassManager.GetGuestPassStacksResponse.fromNetworkResponse(NetworkUtils.executeCall(call));
        CoreUtil.deliverResponse(new ResponseInterface<GuestPassManager.GetGuestPassStacksResponse>() {

            @Override
            public void handleResponse(GuestPassManager.GetGuestPassStacksResponse response) {
                manager.handleStacksResponse(response);
                if (callback != null) callback.handleResponse(response);
            }
        }, response);
    }
}
