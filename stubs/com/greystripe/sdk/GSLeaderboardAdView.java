/*
 * Stand-in for the Greystripe SDK's GSLeaderboardAdView, which no registry serves. Only the members the rentavik SDK calls;
 * no ad is ever served: every load ends in the failure callback.
 */
package com.greystripe.sdk;

import android.content.Context;

public class GSLeaderboardAdView extends am {

    public GSLeaderboardAdView(final Context context, final String appId) {
        super(context, appId);
    }
}
