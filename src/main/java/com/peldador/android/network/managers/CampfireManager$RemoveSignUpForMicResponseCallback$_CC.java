/*
 * Casts an Object response to RemoveSignUpForMicResponse and calls the callback's typed
 * handleResponse; any other type throws ClassCastException.
 */
package com.peldador.android.network.managers;

public final class CampfireManager$RemoveSignUpForMicResponseCallback$_CC {
    public static void $default$handleResponse(CampfireManager.RemoveSignUpForMicResponseCallback callback, Object response) {
        callback.handleResponse((CampfireManager.RemoveSignUpForMicResponse)response);
    }
}
