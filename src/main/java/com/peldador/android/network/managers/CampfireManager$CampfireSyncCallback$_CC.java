/*
 * Casts an Object response to CampfireSyncResponse and calls the typed handleResponse; other types
 * throw ClassCastException.
 */
package com.peldador.android.network.managers;

public final class CampfireManager$CampfireSyncCallback$_CC {
    public static void $default$handleResponse(CampfireManager.CampfireSyncCallback callback, Object response) {
        callback.handleResponse((CampfireManager.CampfireSyncResponse)response);
    }
}
