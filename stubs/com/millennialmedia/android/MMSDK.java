/*
 * Stand-in for the Millennial Media SDK's MMSDK, which no registry serves. Only the members the rentavik SDK calls;
 * no ad is ever served.
 */
package com.millennialmedia.android;

import android.content.Context;

public final class MMSDK {

    private MMSDK() {
    }

    public static void initialize(final Context context) {
    }
}
