/*
 * Stand-in for the Millennial Media SDK's MMRequest, which no registry serves. Only the members the rentavik SDK calls;
 * no ad is ever served.
 */
package com.millennialmedia.android;

import android.location.Location;

import java.util.Hashtable;

public class MMRequest {

    public static void setUserLocation(final Location location) {
    }

    public void setMetaValues(final Hashtable<String, String> metaValues) {
    }
}
