/*
 * Stand-in for the legacy AdMob SDK's com.google.ads.mediation.admob.AdMobAdapterExtras, which no registry serves (play-services-ads-lite keeps only AdRequest and
 * AdSize of that package). Only the members the rentavik SDK calls; no ad is ever served: a
 * load ends in onFailedToReceiveAd with NO_FILL.
 */
package com.google.ads.mediation.admob;

import com.google.ads.mediation.NetworkExtras;

import java.util.HashMap;
import java.util.Map;

public final class AdMobAdapterExtras implements NetworkExtras {

    private Map<String, Object> mExtras = new HashMap<String, Object>();

    public void setExtras(final Map<String, Object> extras) {
        mExtras = extras;
    }
}
