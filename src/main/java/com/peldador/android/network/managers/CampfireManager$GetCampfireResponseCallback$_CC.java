/*
 * Casts an Object response to GetCampfireResponse and calls the callback's typed handleResponse;
 * other types throw ClassCastException.
 */
package com.peldador.android.network.managers;

public final class CampfireManager$GetCampfireResponseCallback$_CC {
    public static void $default$handleResponse(CampfireManager.GetCampfireResponseCallback callback, Object response) {
        callback.handleResponse((CampfireManager.GetCampfireResponse)response);
    }
}
