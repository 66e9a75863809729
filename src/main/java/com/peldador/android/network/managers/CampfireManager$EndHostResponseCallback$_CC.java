/*
 * Casts an Object response to EndHostResponse and calls the typed handleResponse; other types
 * throw ClassCastException.
 */
package com.peldador.android.network.managers;

public final class CampfireManager$EndHostResponseCallback$_CC {
    public static void $default$handleResponse(CampfireManager.EndHostResponseCallback callback, Object response) {
        callback.handleResponse((CampfireManager.EndHostResponse)response);
    }
}
