/*
 * Applies a fetched deck response to the task's manager first, so its deck, feature sets and
 * timers are current, then forwards the same response to the task's callback if one is set.
 */
package com.peldador.android.network.managers.guestpass;

import com.peldador.android.network.core.ResponseInterface;

class DeckResponseHandler implements ResponseInterface<GuestPassManager.GetGuestPassesResponse> {

    final FetchDeckTask task;

    DeckResponseHandler(FetchDeckTask task) {
        this.task = task;
    }

    @Override
    public void handleResponse(GuestPassManager.GetGuestPassesResponse response) {
        task.manager.handleDeckResponse(response);
        if ( task.callback != null ) task.callback.handleResponse(response);
    }
}
