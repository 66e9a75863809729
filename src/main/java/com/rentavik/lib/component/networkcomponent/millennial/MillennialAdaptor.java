/*
 * Routes every request through a configurator tagged with the view id. checkParameters fills the
 * configurator, and each request builds a Millennial request from it before telling the adaptor
 * listener of the failure and returning no view. The configurator's interstitial flag decides both
 * the reported ad type and the flag sent with the failure, so checkParameters is expected to run
 * first.
 */
package com.rentavik.lib.component.networkcomponent.millennial;

import android.content.Context;
import android.view.View;

import com.rentavik.lib.component.AbstractAdaptor;
import com.rentavik.lib.component.IRentavikAdaptor;
import com.millennialmedia.android.MMRequest;

import java.util.Map;

/**
 * Millennial Media adaptor. It reads and applies the Millennial parameters to a request; the
 * build has no Millennial ad view (the factory finds no MMAdView class), so every load is
 * reported as failed.
 */
class MillennialAdaptor extends AbstractAdaptor {

    static final String NETWORK_NAME = "millennial";

    private final MillennialConfigurator mConfigurator;

    MillennialAdaptor(final Context context, final String viewId) {
        super(context, viewId);
        mTag = viewId + " MillennialAdaptor";
        // mTag is set before the configurator is built, so the configurator gets the full tag, for
        // example "v1 MillennialAdaptor" for view id "v1".
        mConfigurator = new MillennialConfigurator(mTag);
    }

    @Override
    protected void checkParameters(final Map<String, ?> parameters) throws IllegalArgumentException {
        mConfigurator.initConfigurator(parameters);
    }

    @Override
    protected View doGetNewAd() {
        final MMRequest request = new MMRequest();
        mConfigurator.configure(request);
        getAdaptorListener().failedToLoad(NETWORK_NAME, mConfigurator.isInterstitial(),
                "Millennial Media ad views are not part of this build");
        // The listener has already heard of the failure, so callers get both the report and a null
        // view.
        return null;
    }

    @Override
    public RentavikAdType getAdType() {
        return mConfigurator.isInterstitial() ? IRentavikAdaptor.RentavikAdType.INTERSTITIAL_AD_TYPE
                : IRentavikAdaptor.RentavikAdType.BANNER_AD_TYPE;
    }

    @Override
    public String getNetworkName() {
        return NETWORK_NAME;
    }

    @Override
    public View precacheAd() {
        // Precaching goes through the base getNewAd, not a separate path.
        return getNewAd();
    }

    @Override
    public boolean supports(final String action) {
        // No action is supported.
        return false;
    }
}
