/*
 * Casts an Object response to UploadResourceResponse and calls the callback's typed
 * handleResponse; other types throw ClassCastException.
 */
package com.peldador.android.network.managers;

public final class CampfireManager$UploadResourceResponseCallback$_CC {
    public static void $default$handleResponse(CampfireManager.UploadResourceResponseCallback callback, Object response) {
        callback.handleResponse((CampfireManager.UploadResourceResponse)response);
    }
}
