/*
 * Stand-in for the Greystripe SDK's GSMobileBannerAdView, which no registry serves. Only the members the rentavik SDK calls;
 * no ad is ever served: every load ends in the failure callback.
 */
package com.greystripe.sdk;

import android.content.Context;

public class GSMobileBannerAdView extends am {

    public GSMobileBannerAdView(final Context context, final String appId) {
        super(context, appId);
    }
}
