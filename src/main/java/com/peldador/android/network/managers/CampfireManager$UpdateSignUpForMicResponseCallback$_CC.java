/*
 * Casts an Object response to UpdateSignUpForMicResponse and calls the callback's typed
 * handleResponse; any other type throws ClassCastException.
 */
package com.peldador.android.network.managers;

public final class CampfireManager$UpdateSignUpForMicResponseCallback$_CC {
    public static void $default$handleResponse(CampfireManager.UpdateSignUpForMicResponseCallback callback, Object response) {
        callback.handleResponse((CampfireManager.UpdateSignUpForMicResponse)response);
    }
}
