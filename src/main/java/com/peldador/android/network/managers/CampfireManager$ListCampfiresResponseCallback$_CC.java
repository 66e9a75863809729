/*
 * Casts an Object response to ListCampfiresResponse and calls the callback's typed handleResponse;
 * other types throw ClassCastException.
 */
package com.peldador.android.network.managers;

public final class CampfireManager$ListCampfiresResponseCallback$_CC {
    public static void $default$handleResponse(CampfireManager.ListCampfiresResponseCallback callback, Object response) {
        callback.handleResponse((CampfireManager.ListCampfiresResponse)response);
    }
}
