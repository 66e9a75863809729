/*
 * Casts an Object response to HostTakeupResponse and calls the callback's typed handleResponse;
 * other types throw ClassCastException.
 */
package com.peldador.android.network.managers;

public final class CampfireManager$TakeUpHostResponseCallback$_CC {
    public static void $default$handleResponse(CampfireManager.TakeUpHostResponseCallback callback, Object response) {
        callback.handleResponse((CampfireManager.HostTakeupResponse)response);
    }
}
