/*
 * Connects the Inmobi SDK to the shared adaptor framework, producing either a banner view or an
 * interstitial depending on the configurator's interstitial flag. checkParameters hands the client
 * map to InmobiConfigurator, and each request built here is configured from it before loading. A
 * banner comes back as an IMAdView wrapped in a ClickAwareWrapper. An interstitial loads
 * asynchronously and reports through listener callbacks, so doGetNewAd returns null for it. The
 * two listener classes turn SDK callbacks into adaptor-listener events such as didLoad,
 * failedToLoad and the fullscreen shown and dismissed events. Precaching splits interstitials into
 * two steps: precacheInterstitialAd loads into mAdInterstitial without showing it, and
 * showPrecachedInterstitialAd later shows it if it is READY.
 */
package com.rentavik.lib.component.networkcomponent.inmobi;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.rentavik.lib.component.AbstractAdaptor;
import com.rentavik.lib.component.IRentavikAdaptor;
import com.rentavik.lib.component.IRentavikAdaptorListener;
import com.rentavik.lib.component.networkcomponent.ClickAwareWrapper;
import com.inmobi.androidsdk.IMAdInterstitial;
import com.inmobi.androidsdk.IMAdInterstitialListener;
import com.inmobi.androidsdk.IMAdListener;
import com.inmobi.androidsdk.IMAdRequest;
import com.inmobi.androidsdk.IMAdView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * The Inmobi adaptor class.
 * 
 */
final class InmobiAdaptor extends AbstractAdaptor {
    /**
     * Shared base for both listeners. Each handler re-reads the adaptor from the weak reference
     * and returns silently when it has been collected or isStopped() is true, so SDK callbacks
     * that arrive after that produce no listener events.
     */
    private abstract static class AbstractInmobiListener {
        final Reference<InmobiAdaptor> mAdaptor;
        /**
         * Sent with every load, failure and click event so the receiver can tell a banner from an
         * interstitial.
         */
        private final boolean mIsInterstitial;

        AbstractInmobiListener(InmobiAdaptor adaptor, boolean isInterstitial) {
            // A WeakReference does not keep the adaptor reachable, so the listener the SDK holds
            // cannot by itself keep the adaptor alive.
            mAdaptor = new WeakReference<InmobiAdaptor>(adaptor);
            mIsInterstitial = isInterstitial;
        }

        /**
         * Turns the SDK error code into a message, "Inmobi error code: " followed by the code's
         * string form, and then goes through the same stopped check as every other handler.
         */
        protected void handleFailureCallback(IMAdRequest.ErrorCode errorCode) {
            handleFailureCallback("Inmobi error code: " + errorCode);
        }

        protected void handleFailureCallback(String errorMessage) {
            InmobiAdaptor adaptor = mAdaptor.get();
            if ((adaptor == null) || adaptor.isStopped()) {
                return;
            }
            InmobiAdaptor.LOG.logInfo(adaptor.mTag, "Failed to receive Inmobi...");
            adaptor.getAdaptorListener().failedToLoad(NETWORK_NAME,
                    mIsInterstitial, errorMessage);
        }

        protected void handleInterstitialState(boolean isShown) {
            InmobiAdaptor adaptor = mAdaptor.get();
            if ((adaptor == null) || adaptor.isStopped()) {
                return;
            }
            // true maps to shownFullscreen and false to dismissedFullscreen, both with the shared
            // FULLSCREEN_INFO.
            if (isShown) {
                adaptor.getAdaptorListener().shownFullscreen(FULLSCREEN_INFO);
            } else {
                adaptor.getAdaptorListener().dismissedFullscreen(FULLSCREEN_INFO);
            }
        }

        protected void handleSuccessCallback() {
            InmobiAdaptor adaptor = mAdaptor.get();
            if ((adaptor == null) || adaptor.isStopped()) {
                return;
            }
            InmobiAdaptor.LOG.logInfo(adaptor.mTag, "Inmobi received...");
            adaptor.getAdaptorListener().didLoad(NETWORK_NAME, mIsInterstitial);
        }

        protected void triggerClickEvent() {
            InmobiAdaptor adaptor = mAdaptor.get();
            if ((adaptor == null) || adaptor.isStopped()) {
                return;
            }
            adaptor.getAdaptorListener().adWasClicked(NETWORK_NAME, mIsInterstitial);
        }
    }

    /**
     * The Banner listener for Inmobi callbacks.
     */
    private static class BannerInmobiListener extends AbstractInmobiListener
            implements IMAdListener {

        /**
         * Constructor.
         * @param adaptor the adaptor to work with.
         */
        BannerInmobiListener(InmobiAdaptor adaptor) {
            // false tags every event from this listener as a banner event.
            super(adaptor, false);
        }

        @Override
        public void onAdRequestCompleted(IMAdView view) {
            handleSuccessCallback();
        }

        @Override
        public void onAdRequestFailed(IMAdView view, IMAdRequest.ErrorCode errorCode) {
            handleFailureCallback(errorCode);
        }

        @Override
        public void onDismissAdScreen(IMAdView view) {
            handleInterstitialState(false);
        }

        /**
         * Unlike the interstitial listener, a banner that leaves the application sends no click
         * event from here.
         */
        @Override
        public void onLeaveApplication(IMAdView view) {
            // Do nothing.
        }

        @Override
        public void onShowAdScreen(IMAdView view) {
            handleInterstitialState(true);
        }

    }

    /**
     * The Interstitial listener for Inmobi callbacks.
     */
    private static class InterstitiaInmobiListener extends AbstractInmobiListener
            implements IMAdInterstitialListener {

        /**
         * When true, a successful load is reported without showing the ad, which is shown later
         * through showPrecachedInterstitialAd.
         */
        private final boolean mIsPrecacheRequest;

        /**
         * Constructor.
         * @param adaptor the adaptor to work with.
         * @param isPrecacheRequest the precache flag.
         */
        InterstitiaInmobiListener(InmobiAdaptor adaptor, boolean isPrecacheRequest) {
            super(adaptor, true);
            mIsPrecacheRequest = isPrecacheRequest;
        }

        @Override
        public void onAdRequestFailed(IMAdInterstitial interstitial, IMAdRequest.ErrorCode errorCode) {
            handleFailureCallback(errorCode);
        }

        @Override
        public void onAdRequestLoaded(IMAdInterstitial adInterstitial) {
            // A direct request shows the ad as soon as it loads, but only in READY state.
            // Otherwise it reports a failure and skips didLoad. A precache request reports didLoad
            // without checking the state and leaves the READY check to
            // showPrecachedInterstitialAd.
            if (!mIsPrecacheRequest) {
                if (!IMAdInterstitial.State.READY.equals(adInterstitial.getState())) {
                    handleFailureCallback(NOT_READY_MESSAGE);
                    return;
                }
                adInterstitial.show();
            }
            handleSuccessCallback();
        }

        @Override
        public void onDismissAdScreen(IMAdInterstitial interstitial) {
            handleInterstitialState(false);
        }

        @Override
        public void onLeaveApplication(IMAdInterstitial interstitial) {
            // Leaving the application from an interstitial is counted as a click.
            triggerClickEvent();
        }

        @Override
        public void onShowAdScreen(IMAdInterstitial interstitial) {
            handleInterstitialState(true);
        }

    }

    /**
     * NETWORK_NAME is declared below, but as a String constant initialised with a literal it
     * already holds "inmobi" here, so the order of these declarations does not matter.
     */
    static final IRentavikAdaptorListener.FullscreenInfo FULLSCREEN_INFO = new IRentavikAdaptorListener.FullscreenInfo(InmobiAdaptor.NETWORK_NAME, false);

    /**
     * The network name.
     */
    static final String NETWORK_NAME = "inmobi";

    private static final String NOT_READY_MESSAGE = "Inmobi interstitial ad is not in READY state.";

    /**
     * The interstitial ad instance.
     */
    IMAdInterstitial mAdInterstitial;

    /**
     * Holds all parsed settings. It is created once in the constructor and filled through
     * checkParameters, and every request built below is configured from it.
     */
    private final InmobiConfigurator mConfigurator;

    InmobiAdaptor(Context context, String adaptorId) {
        super(context, adaptorId);
        // For adaptorId "a1" the log tag becomes "a1 InmobiAdaptor".
        mTag = adaptorId + " InmobiAdaptor";
        mConfigurator = new InmobiConfigurator();
    }

    private View createBannerAd() {
        IMAdRequest imAdRequest = new IMAdRequest();
        // The request is configured before it is handed to loadNewAd below.
        mConfigurator.configure(imAdRequest);

        // The context is cast to Activity, so this adaptor needs an Activity context or a
        // ClassCastException is thrown here.
        IMAdView imAdView = new IMAdView((Activity) getContext(), mConfigurator.getAdUnit(), mConfigurator.getAppId());
        imAdView.setAnimationType(IMAdView.AnimationType.ANIMATION_OFF);
        imAdView.setIMAdListener(new BannerInmobiListener(this));
        imAdView.setRefreshInterval(-1);
        imAdView.loadNewAd(imAdRequest);
        return wrapView(imAdView);
    }

    private void createInterstitialAd(boolean isPrecacheRequest) {
        IMAdRequest imAdRequest = new IMAdRequest();
        mConfigurator.configure(imAdRequest);

        // Each call builds a fresh instance and overwrites the field, so
        // showPrecachedInterstitialAd acts on the latest load.
        mAdInterstitial = new IMAdInterstitial((Activity) getContext(),
                mConfigurator.getAppId());
        mAdInterstitial.setIMAdInterstitialListener(new InterstitiaInmobiListener(this, isPrecacheRequest));
        mAdInterstitial.loadNewAd(imAdRequest);
    }

    private FrameLayout wrapView(View view) {
        // The wrapper receives the adaptor listener, the view id and the network name. The ad view
        // is added as its only child, using the layout parameters from the resolver.
        FrameLayout resultLayout = new ClickAwareWrapper(getContext(),
                getAdaptorListener(), getViewId(), NETWORK_NAME);
        resultLayout.addView(view, getLayoutParamsResolver()
                .resolveParameters());
        return resultLayout;
    }

    @Override
    protected void checkParameters(Map<String, ?> map)
            throws IllegalArgumentException {
        // Parameter checks are delegated to the configurator, and any IllegalArgumentException it
        // throws propagates to the caller.
        mConfigurator.initConfigurator(map);
    }

    @Override
    public void destroy() {
        super.destroy();
        // After destroy, showPrecachedInterstitialAd finds a null instance and reports
        // failedToLoad instead of showing anything.
        mAdInterstitial = null;
    }

    @Override
    protected View doGetNewAd() {
        LOG.logInfo(mTag, "Inmobi appId: {0}", mConfigurator.getAppId());
        // Stays null for interstitials, whose outcome arrives later through
        // InterstitiaInmobiListener, which also shows the ad itself.
        View resultView = null;
        if (mConfigurator.isInterstitial()) {
            createInterstitialAd(false);
        } else {
            resultView = createBannerAd();
        }
        return resultView;
    }

    @Override
    public IRentavikAdaptor.RentavikAdType getAdType() {
        return mConfigurator.isInterstitial() ? IRentavikAdaptor.RentavikAdType
                .INTERSTITIAL_AD_TYPE : IRentavikAdaptor.RentavikAdType.BANNER_AD_TYPE;
    }

    @Override
    public String getNetworkName() {
        return NETWORK_NAME;
    }

    @Override
    public View precacheAd() {
        // Delegates to getNewAd, so it follows the same path as a normal request.
        return getNewAd();
    }

    @Override
    public void precacheInterstitialAd() {
        LOG.logInfo(mTag, "Inmobi appId: {0}", mConfigurator.getAppId());
        createInterstitialAd(true);
    }

    @Override
    public void showPrecachedInterstitialAd() {
        // Both failure branches report failedToLoad and return without showing. On success,
        // didLoad is sent right after show().
        if (mAdInterstitial == null) {
            getAdaptorListener().failedToLoad(NETWORK_NAME, mConfigurator.isInterstitial(),
                    "Interstitial ad instance is null.");
            return;
        } else if (!IMAdInterstitial.State.READY.equals(mAdInterstitial.getState())) {
            getAdaptorListener().failedToLoad(NETWORK_NAME, mConfigurator.isInterstitial(),
                    NOT_READY_MESSAGE);
            return;
        }
        mAdInterstitial.show();
        getAdaptorListener().didLoad(NETWORK_NAME, mConfigurator.isInterstitial());
    }

    @Override
    public boolean supports(String what) {
        // Reports support for any feature string, including null.
        return true;
    }
}
