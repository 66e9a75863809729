/*
 * Logs a failed guest pass response's codes through GuestPassCollectionObserver; ok responses log
 * nothing.
 */
package com.peldador.android.network.managers.guestpass;

import com.peldador.android.network.core.ParsedResponse;

/**
 * Network response error tracker for Guest Passes
 */
class GuestPassErrorTask implements Runnable {
    ParsedResponse response;

    @Override
    public void run() {
        if (!response.ok()) {
            int errorCode = 0;
            // Without mResponse the log shows response code -1 and error code 0.
            int responseCode = -1;
            if (response.mResponse != null) {
                errorCode = response.mResponse.errorCode;
                responseCode = response.mResponse.code;
            }
            GuestPassCollectionObserver.logError(responseCode, errorCode);
        }
    }
}
