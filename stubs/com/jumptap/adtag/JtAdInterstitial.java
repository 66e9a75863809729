/*
 * Stand-in for the Jumptap SDK's JtAdInterstitial, which no registry serves. Only the members the rentavik SDK calls;
 * no ad is ever served: a load ends in onNoAdFound.
 */
package com.jumptap.adtag;

import android.content.Context;

import com.jumptap.adtag.utils.JtException;

public class JtAdInterstitial extends JtAdView {

    public JtAdInterstitial(final Context context, final JtAdWidgetSettings settings) throws JtException {
        super(context, settings);
    }
}
