/*
 * Activates a guest pass by key through the GuestPassManager singleton, which patches its deck and
 * feature sets, then hands the parsed response to CoreUtil.deliverResponse. Before the caller's
 * callback sees it, a successful activation whose pass carries the VIP feature records that pass's
 * expiry time in the GUEST_PASS_PREFERENCES shared preferences.
 */
package com.peldador.android.network.managers.guestpass;

import android.content.Context;
import android.content.SharedPreferences;

import com.peldador.PeldadorApplication;
import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.ResponseInterface;
import com.peldador.android.network.models.guestpass.GuestPass;
import com.peldador.android.network.models.guestpass.GuestPassDeckItem;

class ActivatePassRunnable implements Runnable {

    String passKey;
    GuestPassManager.GuestPassResponseReadyCallback<GuestPassManager.ActivateGuestPassResponse> callback;

    @Override
    public void run() {
        GuestPassManager.ActivateGuestPassResponse response = GuestPassManager.getInstance().activatePass(passKey);
        CoreUtil.deliverResponse(new ResponseInterface<GuestPassManager.ActivateGuestPassResponse>() {
            @Override
            public void handleResponse(GuestPassManager.ActivateGuestPassResponse response) {
                // Only an ok response whose pass has a non-null feature list writes preferences;
                // the callback at the end runs in every case, failures included.
                if (response.ok()) {
                    GuestPassDeckItem pass = response.mActivatedGuestPass;
                    if (pass.getFeatures() != null) {
                        SharedPreferences sp = PeldadorApplication.getAppContext().getSharedPreferences("GUEST_PASS_PREFERENCES", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        if (pass.getFeatures().contains(GuestPass.Feature.VIP)) {
                            editor.putLong("PREFERENCE_VIP_EXPIRES_AT", pass.getExpiresAt());
                        }
                        // apply commits the edit asynchronously; when VIP was absent the editor
                        // holds no changes and apply writes nothing new.
                        editor.apply();
                    }
                }
                callback.handleResponse(response);
            }
        }, response);
    }
}
