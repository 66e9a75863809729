/*
 * Stand-in for the Greystripe SDK's GSSdkInfo, which no registry serves. Only the members the rentavik SDK calls;
 * no ad is ever served: every load ends in the failure callback.
 */
package com.greystripe.sdk;

import android.location.Location;

public final class GSSdkInfo {

    private GSSdkInfo() {
    }

    public static String getVersion() {
        return "stand-in";
    }

    public static void updateLocation(final Location location) {
    }
}
