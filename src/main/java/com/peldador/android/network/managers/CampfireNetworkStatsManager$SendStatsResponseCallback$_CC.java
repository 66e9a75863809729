/*
 * A static helper that forwards an untyped response to the callback's typed handleResponse by
 * casting it to SendStatsResponse. An object of any other type throws ClassCastException.
 */
package com.peldador.android.network.managers;

public final class CampfireNetworkStatsManager$SendStatsResponseCallback$_CC {
    public static void $default$handleResponse(final CampfireNetworkStatsManager.SendStatsResponseCallback callback, final Object response) {
        callback.handleResponse((CampfireNetworkStatsManager.SendStatsResponse) response);
    }
}
