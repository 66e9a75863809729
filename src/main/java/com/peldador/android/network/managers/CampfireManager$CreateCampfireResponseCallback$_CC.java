/*
 * Casts an Object response to CreateCampfireResponse and calls the callback's typed
 * handleResponse; other types throw ClassCastException.
 */
package com.peldador.android.network.managers;

public final class CampfireManager$CreateCampfireResponseCallback$_CC {
    public static void $default$handleResponse(CampfireManager.CreateCampfireResponseCallback callback, Object response) {
        callback.handleResponse((CampfireManager.CreateCampfireResponse)response);
    }
}
