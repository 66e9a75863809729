/*
 * Abstract Observer base for guest pass collections; update is left to subclasses, and a static
 * helper debug-logs a response code with an error reason code.
 */
package com.peldador.android.network.managers.guestpass;

import com.peldador.android.logging.Log;

import java.util.Observer;

public abstract class GuestPassCollectionObserver implements Observer {

    public static void logError(int responseCode, int errorReasonCode) {
        Log.d(GuestPassCollectionObserver.class.getName(),
                "GuestPassCollectionObserver::onError(responseCode: "
                        + responseCode + " ,errorReasonCode: " + errorReasonCode + ")");
    }
}
