/*
 * Casts an Object response to TerminateHostResponse and calls the callback's typed handleResponse;
 * other types throw ClassCastException.
 */
package com.peldador.android.network.managers;

public final class CampfireManager$TerminateHostResponseCallback$_CC {
    public static void $default$handleResponse(CampfireManager.TerminateHostResponseCallback callback, Object response) {
        callback.handleResponse((CampfireManager.TerminateHostResponse)response);
    }
}
