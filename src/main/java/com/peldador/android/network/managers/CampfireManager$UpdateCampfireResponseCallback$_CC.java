/*
 * Casts an Object response to UpdateCampfireResponse and calls the callback's typed
 * handleResponse; other types throw ClassCastException.
 */
package com.peldador.android.network.managers;

public final class CampfireManager$UpdateCampfireResponseCallback$_CC {
    public static void $default$handleResponse(CampfireManager.UpdateCampfireResponseCallback callback, Object response) {
        callback.handleResponse((CampfireManager.UpdateCampfireResponse)response);
    }
}
