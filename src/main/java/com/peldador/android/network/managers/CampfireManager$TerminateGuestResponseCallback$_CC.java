/*
 * Casts an Object response to TerminateGuestResponse and calls the callback's typed
 * handleResponse; other types throw ClassCastException.
 */
package com.peldador.android.network.managers;

public final class CampfireManager$TerminateGuestResponseCallback$_CC {
    public static void $default$handleResponse(CampfireManager.TerminateGuestResponseCallback callback, Object response) {
        callback.handleResponse((CampfireManager.TerminateGuestResponse)response);
    }
}
