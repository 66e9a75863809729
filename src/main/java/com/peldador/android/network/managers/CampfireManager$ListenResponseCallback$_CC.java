/*
 * Casts an Object response to ListenResponse and calls the typed handleResponse; other types throw
 * ClassCastException.
 */
package com.peldador.android.network.managers;

public final class CampfireManager$ListenResponseCallback$_CC {
    public static void $default$handleResponse(CampfireManager.ListenResponseCallback callback, Object response) {
        callback.handleResponse((CampfireManager.ListenResponse)response);
    }
}
