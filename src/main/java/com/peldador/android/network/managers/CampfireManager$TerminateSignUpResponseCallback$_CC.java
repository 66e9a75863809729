/*
 * Casts an Object response to TerminateSignUpResponse and calls the callback's typed
 * handleResponse; other types throw ClassCastException.
 */
package com.peldador.android.network.managers;

public final class CampfireManager$TerminateSignUpResponseCallback$_CC {
    public static void $default$handleResponse(CampfireManager.TerminateSignUpResponseCallback callback, Object response) {
        callback.handleResponse((CampfireManager.TerminateSignUpResponse)response);
    }
}
