/*
 * Runs in two steps: readParameters, called through the base configurator, stores the trimmed
 * publisher id and the interstitial flag, and configure later copies only the publisher id onto
 * the widget settings. The interstitial flag is only kept for callers to query. The precache flag
 * is never read from the parameters and changes only through its setter.
 */
package com.rentavik.lib.component.networkcomponent.jumptap;

import com.rentavik.lib.component.networkcomponent.AbstractNetworkConfigurator;
import com.rentavik.lib.util.Utils;
import com.jumptap.adtag.JtAdWidgetSettings;

import java.util.Map;

/**
 * Reads the Jumptap parameters of a transaction: the mandatory publisher id ("pubId") and
 * whether an interstitial is wanted ("isCodeValueInterstitial"), and applies them to the widget
 * settings.
 */
class JumptapConfigurator extends AbstractNetworkConfigurator<JtAdWidgetSettings> {

    static final String PUBLISHER_ID = "pubId";

    private String mPublisherId;

    private boolean mIsInterstitial;

    private boolean mPrecacheInterstitial;

    @Override
    protected void applyClientTargetingParamsToNetwork(final Map<String, String> params) {
        // Jumptap takes no client targeting.
    }

    @Override
    protected void readParameters(final Map<String, ?> params) throws IllegalArgumentException {
        applyClientTargetingIfAllowed(params);
        final Object publisherId = params.get(PUBLISHER_ID);
        Utils.checkNotNull(publisherId, PUBLISHER_ID + " can not be null");
        // A non-String value fails this cast with ClassCastException. Whitespace around the id is
        // dropped, so " abc " is stored as "abc".
        mPublisherId = ((String) publisherId).trim();
        final Object isInterstitial = params.get("isCodeValueInterstitial");
        // A missing value gives false. A present value must be a Boolean, or the cast throws
        // ClassCastException.
        mIsInterstitial = isInterstitial != null && (Boolean) isInterstitial;
    }

    @Override
    public void configure(final JtAdWidgetSettings settings) {
        settings.setPublisherId(mPublisherId);
    }

    boolean isInterstitial() {
        return mIsInterstitial;
    }

    boolean isPrecacheInterstitial() {
        return mPrecacheInterstitial;
    }

    void setPrecacheInterstitial(final boolean precacheInterstitial) {
        mPrecacheInterstitial = precacheInterstitial;
    }
}
