/*
 * Casts an Object response to CloseCampfireResponse and calls the callback's typed handleResponse;
 * other types throw ClassCastException.
 */
package com.peldador.android.network.managers;

public final class CampfireManager$CloseCampfireResponseCallback$_CC {
    public static void $default$handleResponse(CampfireManager.CloseCampfireResponseCallback callback, Object response) {
        callback.handleResponse((CampfireManager.CloseCampfireResponse)response);
    }
}
