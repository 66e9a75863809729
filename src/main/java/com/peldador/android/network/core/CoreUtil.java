package com.peldador.android.network.core;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands the results of background calls to their callbacks.
 */
public class CoreUtil {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Gives the response to the callback on the main thread; a null callback drops it.
     */
    public static <T> void deliverResponse(final ResponseInterface<T> callback, final T response) {
        if (callback == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.handleResponse(response);
        } else {
            mainHandler.post(() -> callback.handleResponse(response));
        }
    }
}
