/*
 * Casts an Object response to SignUpForMicResponse and calls the callback's typed handleResponse;
 * other types throw ClassCastException.
 */
package com.peldador.android.network.managers;

public final class CampfireManager$SignUpForMicResponseCallback$_CC {
    public static void $default$handleResponse(CampfireManager.SignUpForMicResponseCallback callback, Object response) {
        callback.handleResponse((CampfireManager.SignUpForMicResponse)response);
    }
}
