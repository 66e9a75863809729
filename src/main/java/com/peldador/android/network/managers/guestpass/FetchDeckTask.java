/*
 * Fetches the guest pass deck with an empty SnpRequest, parses it into a GetGuestPassesResponse
 * and hands it to CoreUtil.deliverResponse with a DeckResponseHandler, which updates the manager
 * and then the callback. GuestPassManager.refresh submits this task.
 */
package com.peldador.android.network.managers.guestpass;

import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.network.core.SnpRequest;

import retrofit2.Call;

class FetchDeckTask implements Runnable {

    final GuestPassManager manager;
    final GuestPassManager.GuestPassResponseReadyCallback callback;

    FetchDeckTask(GuestPassManager manager) {
        this.manager = manager;
        // With this constructor the callback is null, so the handler only updates the manager.
        this.callback = null;
    }

    @Override
    public void run() {
        Call<NetworkResponse> call = manager.api.getGuestPassDeck(new SnpRequest());
        GuestPassManager.GetGuestPassesResponse response = GuestPassManager.GetGuestPassesResponse.fromNetworkResponse(NetworkUtils.executeCall(call));
        CoreUtil.deliverResponse(new DeckResponseHandler(this), response);
    }
}
