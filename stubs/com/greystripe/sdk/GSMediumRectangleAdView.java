/*
 * Stand-in for the Greystripe SDK's GSMediumRectangleAdView, which no registry serves. Only the members the rentavik SDK calls;
 * no ad is ever served: every load ends in the failure callback.
 */
package com.greystripe.sdk;

import android.content.Context;

public class GSMediumRectangleAdView extends am {

    public GSMediumRectangleAdView(final Context context, final String appId) {
        super(context, appId);
    }
}
