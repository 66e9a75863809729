/*
 * Adapts the Greystripe SDK to the library's adaptor contract. The configurator turns a parameter
 * map into an app id, an ad size and an interstitial flag. doGetNewAd then either builds the
 * matching banner, medium rectangle or leaderboard view, centered in a wrapper layout, or starts
 * fetching a fullscreen ad. Every SDK object gets the same GSListener, which reports clicks,
 * expansion, collapse, dismissal, loads and failures to the adaptor listener. Interstitials take
 * two paths that share mPrecachedInterstitial and mShownPrecachedInterstitial: one fetched by
 * doGetNewAd is displayed as soon as onFetchedAd fires, while one fetched by
 * precacheInterstitialAd waits for showPrecachedInterstitialAd.
 */
package com.rentavik.lib.component.networkcomponent.greystripe;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.rentavik.lib.component.AbstractAdaptor;
import com.rentavik.lib.component.IRentavikAdaptor;
import com.rentavik.lib.component.IRentavikAdaptorListener;
import com.greystripe.sdk.GSAd;
import com.greystripe.sdk.GSAdErrorCode;
import com.greystripe.sdk.GSAdListener;
import com.greystripe.sdk.GSFullscreenAd;
import com.greystripe.sdk.GSLeaderboardAdView;
import com.greystripe.sdk.GSMediumRectangleAdView;
import com.greystripe.sdk.GSMobileBannerAdView;
import com.greystripe.sdk.am;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * GreystripeAdaptor that supports Banners, MediumRectangle, Leaderboard and
 * Fullscreen ad formats.
 */
final class GreystripeAdaptor extends AbstractAdaptor {

    static final String NETWORK_NAME = "greystripe";

    /**
     * Shared by every shown and dismissed report for fullscreen ads from this network.
     */
    static final IRentavikAdaptorListener.FullscreenInfo FULLSCREEN_INFO =
            new IRentavikAdaptorListener.FullscreenInfo(NETWORK_NAME, true);

    /**
     * Set only by precacheInterstitialAd, and cleared by showPrecachedInterstitialAd, doGetNewAd
     * and destroy. While it is non-null, onFetchedAd reports the load but does not display the
     * fetched ad.
     */
    private GSFullscreenAd mPrecachedInterstitial;
    /**
     * The precached interstitial last handed to display(), so onFetchedAd does not show it again.
     */
    private GSFullscreenAd mShownPrecachedInterstitial;
    /**
     * One listener instance is registered on every ad object this adaptor creates.
     */
    private final GSAdListener mListener;
    private final GreystripeConfigurator mConfigurator;

    GreystripeAdaptor(Context context, String tag) {
        super(context, tag);
        mListener = new  GSListener(this);
        // Appends the adaptor name to the given tag for this adaptor's log lines, e.g. "main"
        // becomes "main GreystripeAdaptor".
        mTag = tag + " GreystripeAdaptor";
        mConfigurator = new GreystripeConfigurator();
    }

    /**
     * Gives the SDK view the layout parameters from the resolver and centers it in a new
     * RelativeLayout, which callers receive instead of the SDK view itself.
     */
    private View wrap(final View adView) {
        adView.setLayoutParams(getLayoutParamsResolver().resolveParameters());
        final RelativeLayout wrapper = new RelativeLayout(getContext());
        wrapper.setGravity(Gravity.CENTER);
        wrapper.addView(adView);
        return wrapper;
    }

    @Override
    protected void checkParameters(Map<String, ?> params)
            throws IllegalArgumentException {
        // updateLocation depends on the geo-targeting value held by the configurator, so it runs
        // after initConfigurator.
        mConfigurator.initConfigurator(params);
        mConfigurator.updateLocation(getContext());
    }

    @Override
    public void destroy() {
        super.destroy();
        // Drops the precached interstitial, so a later showPrecachedInterstitialAd call does
        // nothing.
        mPrecachedInterstitial = null;
    }

    @Override
    protected View doGetNewAd() {
        View view = null;
        // Clearing the precached ad makes onFetchedAd treat a fullscreen ad fetched below as one
        // to display at once.
        mPrecachedInterstitial = null;
        final String pubID = mConfigurator.getAppId();
        LOG.logInfo(mTag, "appID for Greystripe: {0}", pubID);
        final String adSize = mConfigurator.getAdSize();
        am adView = null;
        // Sizes are compared ignoring case, matching the configurator's normalization. Any size
        // that is none of the three banner sizes, the interstitial size included, takes the
        // fullscreen branch.
        if (GreystripeParameters.AD_SIZE_320_50.equalsIgnoreCase(adSize)) {
            GSMobileBannerAdView banner =
                    new GSMobileBannerAdView(getContext(), pubID);
            banner.addListener(mListener);
            // refresh starts loading; the result arrives later through onFetchedAd or
            // onFailedToFetchAd.
            banner.refresh();
            adView = banner;
        } else if (GreystripeParameters.AD_SIZE_300_250.equalsIgnoreCase(adSize)) {
            GSMediumRectangleAdView mediumRectangle =
                    new GSMediumRectangleAdView(getContext(), pubID);
            mediumRectangle.addListener(mListener);
            mediumRectangle.refresh();
            adView = mediumRectangle;
        } else if (GreystripeParameters.AD_SIZE_728_90.equalsIgnoreCase(adSize)) {
            GSLeaderboardAdView leaderboard =
                    new GSLeaderboardAdView(getContext(), pubID);
            leaderboard.addListener(mListener);
            leaderboard.refresh();
            adView = leaderboard;
        } else {
            // Interstitial
            GSFullscreenAd interstitial =
                    new GSFullscreenAd(getContext(), pubID);
            interstitial.addListener(mListener);
            // No view is kept for the fullscreen ad: adView stays null, so this method returns
            // null and onFetchedAd displays the ad once it arrives.
            interstitial.fetch();
        }
        if (adView != null) {
            view = wrap((View) adView);
        }
        return view;
    }

    @Override
    public IRentavikAdaptor.RentavikAdType getAdType() {
        // Read from the configurator's flag rather than from the ad size, so a flag set explicitly
        // yields the interstitial type even with a banner size.
        return mConfigurator.isInterstitial()
                ? IRentavikAdaptor.RentavikAdType.INTERSTITIAL_AD_TYPE
                : IRentavikAdaptor.RentavikAdType.BANNER_AD_TYPE;
    }

    @Override
    public String getNetworkName() {
        return NETWORK_NAME;
    }

    @Override
    public View precacheAd() {
        return getNewAd();
    }

    @Override
    public void precacheInterstitialAd() {
        final String pubID = mConfigurator.getAppId();
        LOG.logInfo(mTag, "pubID for Greystripe: {0}", pubID);
        // Replaces any ad precached earlier without displaying it. Because this field is non-null
        // when onFetchedAd runs, the load is reported but the ad is held for
        // showPrecachedInterstitialAd.
        mPrecachedInterstitial = new GSFullscreenAd(getContext(), pubID);
        mPrecachedInterstitial.addListener(mListener);
        mPrecachedInterstitial.fetch();
    }

    @Override
    public void showPrecachedInterstitialAd() {
        // Does nothing when no ad is precached, e.g. after destroy or doGetNewAd cleared it, or
        // after an earlier call already showed it.
        if (mPrecachedInterstitial != null) {
            final IRentavikAdaptorListener listener = getAdaptorListener();
            // Shown is reported before display() is called. Load is reported by onFetchedAd.
            listener.shownFullscreen(FULLSCREEN_INFO);
            // Recorded before display() so that an onFetchedAd arriving for this same ad, after
            // the field below is cleared, does not display it a second time.
            mShownPrecachedInterstitial = mPrecachedInterstitial;
            mPrecachedInterstitial.display();
            mPrecachedInterstitial = null;
        }
    }

    @Override
    public boolean supports(String action) {
        // Every action name is reported as supported, null included.
        return true;
    }

    private static class GSListener implements GSAdListener {
        /**
         * Held weakly so the SDK ad objects that keep this listener do not keep the adaptor
         * reachable. Each callback drops the event when the adaptor is gone or stopped.
         */
        private final Reference<GreystripeAdaptor> mAdaptor;

        GSListener(GreystripeAdaptor adaptor) {
            this.mAdaptor = new WeakReference<GreystripeAdaptor>(adaptor);
        }

        @Override
        public void onAdClickthrough(GSAd ad) {
            GreystripeAdaptor adaptor = mAdaptor.get();
            if (adaptor != null && !adaptor.isStopped()) {
                // Fullscreen ads are told apart from banner views by type, which sets the
                // interstitial flag passed on.
                final boolean isInterstitial = ad instanceof GSFullscreenAd;
                adaptor.getAdaptorListener().adWasClicked(NETWORK_NAME,
                        isInterstitial);
            }
        }

        @Override
        public void onAdCollapse(GSAd ad) {
            GreystripeAdaptor adaptor = mAdaptor.get();
            if (adaptor != null && !adaptor.isStopped()) {
                adaptor.getAdaptorListener().onCollapse(NETWORK_NAME);
            }
        }

        @Override
        public void onAdDismissal(GSAd ad) {
            // Only fullscreen dismissals are reported; dismissals of banner views are ignored.
            final boolean isInterstitial = ad instanceof GSFullscreenAd;
            if (isInterstitial) {
                GreystripeAdaptor adaptor = mAdaptor.get();
                if (adaptor != null && !adaptor.isStopped()) {
                    adaptor.getAdaptorListener().dismissedFullscreen(
                            FULLSCREEN_INFO);
                }
            }
        }

        @Override
        public void onAdExpansion(GSAd ad) {
            GreystripeAdaptor adaptor = mAdaptor.get();
            if (adaptor != null && !adaptor.isStopped()) {
                // Expansion is always reported with true, whatever kind of ad expanded.
                adaptor.getAdaptorListener().onExpand(NETWORK_NAME, true);
            }

        }

        @Override
        public void onFailedToFetchAd(GSAd ad, GSAdErrorCode errorCode) {
            GreystripeAdaptor adaptor = mAdaptor.get();
            if (adaptor != null && !adaptor.isStopped()) {
                final boolean isInterstitial = ad instanceof GSFullscreenAd;
                LOG.logInfo(adaptor.mTag, "Failed to receive Greystripe ad...");
                // The SDK error code is passed on by its enum constant name.
                adaptor.getAdaptorListener().failedToLoad(NETWORK_NAME,
                        isInterstitial, errorCode.name());
            }
        }

        @Override
        public void onFetchedAd(GSAd ad) {
            GreystripeAdaptor adaptor = mAdaptor.get();
            if (adaptor != null && !adaptor.isStopped()) {
                final boolean isInterstitial = ad instanceof GSFullscreenAd;
                adaptor.getAdaptorListener().didLoad(NETWORK_NAME,
                        isInterstitial);
                // Not precached: show the fetched interstitial right away
                if (adaptor.mPrecachedInterstitial == null
                        && ad != adaptor.mShownPrecachedInterstitial
                        && isInterstitial) {
                    GSFullscreenAd gsFullscreen = (GSFullscreenAd) ad;
                    gsFullscreen.display();
                    adaptor.getAdaptorListener().shownFullscreen(
                            FULLSCREEN_INFO);
                }
            }
        }
    }
}
