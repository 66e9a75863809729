/*
 * Adapts the Jumptap ad SDK to the library's adaptor contract, producing either a banner view
 * returned to the caller or an interstitial shown in JumptapActivity. doGetNewAd and
 * precacheInterstitialAd build SDK settings from JumptapConfigurator and create a wrapped ad view.
 * They then use reflection to force the view's private visibility flag on and invoke its private
 * load method, so loading starts before the view is on screen. SDK callbacks arrive at
 * JumptapListener, which forwards load, failure, click, expand and hide events to the adaptor
 * listener. For an interstitial, onNewAd either launches the activity at once or, when precaching,
 * waits for showPrecachedInterstitialAd. The activity and the adaptor share state through the
 * static fields sJumptapAdaptor, JumptapActivity.sIsShowingNow and
 * JumptapActivity.sJumptapActivity.
 */
package com.rentavik.lib.component.networkcomponent.jumptap;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.rentavik.lib.component.AbstractAdaptor;
import com.rentavik.lib.component.IRentavikAdaptor;
import com.rentavik.lib.component.IRentavikAdaptorListener;
import com.rentavik.lib.component.activitylauncher.ActivtyLauncher;
import com.rentavik.lib.component.activitylauncher.IActivityLauncherSource;
import com.rentavik.lib.component.networkcomponent.rentavik.FullscreenOverlayContainer;
import com.rentavik.lib.network.request.RequestManager;
import com.jumptap.adtag.JtAdInterstitial;
import com.jumptap.adtag.JtAdView;
import com.jumptap.adtag.JtAdViewListener;
import com.jumptap.adtag.JtAdWidgetSettings;
import com.jumptap.adtag.JtAdWidgetSettingsFactory;
import com.jumptap.adtag.utils.JtException;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

final class JumptapAdaptor extends AbstractAdaptor implements IActivityLauncherSource {


    static final String NETWORK_NAME = "jumptap";

    /**
     * One shared instance is passed to shownFullscreen and dismissedFullscreen for every
     * interstitial event of this network.
     */
    static final IRentavikAdaptorListener.FullscreenInfo FULLSCREEN_INFO
        = new IRentavikAdaptorListener.FullscreenInfo(NETWORK_NAME, true);

    /* package */static JumptapAdaptor sJumptapAdaptor;

    /**
     * Used by the static listener and wrapper classes; instance logging uses mTag instead.
     */
    static final String TAG = JumptapAdaptor.class.getSimpleName();

    /**
     * Holds the request parameters parsed in checkParameters; its interstitial and precache flags
     * decide which load path runs and whether onNewAd launches the activity.
     */
    private final JumptapConfigurator mConfigurator;

    /**
     * The interstitial created by the latest successful handleInterstitial call, replaced on each
     * call and set to null in destroy.
     */
    JtAdInterstitial mInterstitialView;

    /** True once the interstitial in mInterstitialView has reported onNewAd. */
    private boolean mInterstitialLoaded;

    /**
     * Built with this adaptor as its IActivityLauncherSource, so the overridden source methods
     * below are what it has to call; destroy sets it to null.
     */
    private ActivtyLauncher mMLauncher;

    /**
     * Constructor.
     *
     * @param context
     *            - value of {@link Context}
     * @param networkId
     *            - the network identifier.
     */
    /* package */JumptapAdaptor(Context context, String networkId) {
        super(context, networkId);
        // Prefixing the network id keeps log lines from several adaptor instances apart.
        mTag = networkId +" "+ TAG;
        mConfigurator = new JumptapConfigurator();
        mMLauncher = new ActivtyLauncher(this,getContext()).setNetworkName(NETWORK_NAME);
    }

    /**
     * Uses reflection to set the SDK's private isWindowVisible field on the given view to true, so
     * the SDK treats it as visible. It logs and rethrows any reflection failure, so the caller's
     * catch block reports failedToLoad.
     */
    private void fixWindowVisibility(JtAdView adView) throws Exception {
        try {
            // The lookup uses the JtAdView class literal, not adView.getClass(), because
            // getDeclaredField only searches the named class and the field is declared on
            // JtAdView, not on the wrappers.
            Field windowVisibilityField = JtAdView.class.getDeclaredField("isWindowVisible");
            windowVisibilityField.setAccessible(true);
            windowVisibilityField.set(adView, true);
        } catch(Exception e) {
            LOG.logError(mTag, "Could not change visibility of JtAdView.isWindowVisible field. Can not proceed this view. Fail.");
            throw e;
        }
    }

    /**
     * Starts the load by invoking the SDK's private loadUrlIfVisible method. A failure here is
     * only logged and nothing is reported to the adaptor listener; the log text says the request
     * is then left to time out.
     */
    private void getAd(JtAdView adView) {
        try {
            Method loadureMethod = JtAdView.class.getDeclaredMethod("loadUrlIfVisible");
            loadureMethod.setAccessible(true);
            loadureMethod.invoke(adView);
        } catch(Exception e) {
            LOG.logError(mTag, "Can not invoke or find 'loadUrlIfVisible' in JtAdView class. Will fail by timeout.");
        }
    }

    /**
     * Builds and starts an interstitial: settings, configuration, forced visibility, storing the
     * view, resetting the loaded flag, attaching an interstitial listener, then loading. An
     * exception from the wrapper constructor or from fixWindowVisibility leaves mInterstitialView
     * unchanged and reaches the caller.
     */
    private void handleInterstitial() throws Exception {
        final JtAdWidgetSettings settings = JtAdWidgetSettingsFactory.createWidgetSettings();
        mConfigurator.configure(settings);
        settings.setInterstitialshowTime(20);

        final JtAdInterstitial ad = new RentavikInterstitialJtAdWrapper(getContext(),settings);
        fixWindowVisibility(ad);
        mInterstitialView =ad;
        // Reset so showPrecachedInterstitialAd will not show this new view until its own onNewAd
        // arrives.
        mInterstitialLoaded = false;

        // The listener is attached before getAd, so callbacks caused by the load reach it.
        ad.setAdViewListener(new JumptapListener(this, true));

        getAd(ad);
    }

    /** {@inheritDoc} */
    @Override
    public void beforeLaunch() {
        // Makes this adaptor reachable from JumptapActivity and marks an activity as showing, so
        // isAllowedToLaunch returns false until the flag is cleared.
        sJumptapAdaptor = this;
        JumptapActivity.sIsShowingNow = true;
    }

    /** {@inheritDoc} */
    @Override
    protected void checkParameters(Map<String, ?> request) throws IllegalArgumentException {
        // Validation is delegated; the configurator keeps the parsed values for the later load
        // calls, and any IllegalArgumentException propagates.
        mConfigurator.initConfigurator(request);
    }

    /** {@inheritDoc} */
    @Override
    public void destroy() {
        // After this, showPrecachedInterstitialAd finds no view and does nothing.
        super.destroy();
        mInterstitialView = null;
        mMLauncher = null;
    }

    /** {@inheritDoc} */
    @Override
    protected View doGetNewAd() {
        // Clearing the precache flag makes an interstitial requested here launch as soon as its
        // onNewAd arrives.
        mConfigurator.setPrecacheInterstitial(false);
        try {
            // The interstitial path returns null because that ad is shown in an activity; only the
            // banner path returns a view.
            if (mConfigurator.isInterstitial()) {
                handleInterstitial();
            } else {
                final JtAdWidgetSettings settings = JtAdWidgetSettingsFactory.createWidgetSettings();
                mConfigurator.configure(settings);

                // Throws JtException if the SDK rejects the settings; the catch below reports it
                // as a load failure.
                final JtAdView ad = new RentavikJtAdWrapper(getContext(),settings);

                ad.setAdViewListener(new JumptapListener(this));
                // XXX reflection part
                fixWindowVisibility(ad);
                getAd(ad);

                return ad;
            }
        } catch (Exception e) {
            // Any exception from building settings, constructing the view or the reflection steps
            // is reported with its stack trace, and null is returned.
            getAdaptorListener().failedToLoad(NETWORK_NAME, mConfigurator.isInterstitial(),
                    Log.getStackTraceString(e));
        }
        return null;
    }

    /** {@inheritDoc} */
    @Override
    public IRentavikAdaptor.RentavikAdType getAdType() {
        return mConfigurator.isInterstitial() ? IRentavikAdaptor.RentavikAdType.INTERSTITIAL_AD_TYPE : IRentavikAdaptor.RentavikAdType.BANNER_AD_TYPE;
    }

    /** {@inheritDoc} */
    @Override
    public Intent getIntent() {
        // The application context is used, so the intent does not depend on the context the
        // adaptor was created with.
        return new Intent(getContext().getApplicationContext(), JumptapActivity.class);
    }

    /** {@inheritDoc} */
    @Override
    public String getNetworkName() {
        return NETWORK_NAME;
    }

    /** {@inheritDoc} */
    @Override
    public boolean isAllowedToLaunch() {
        // Allows only one Jumptap activity at a time, as tracked by the static flag set in
        // beforeLaunch.
        return !JumptapActivity.sIsShowingNow;
    }

    /** {@inheritDoc} */
    @Override
    public void onActivityNotFound(String activity) {
        // Resets both static fields so a later launch is allowed again.
        JumptapActivity.sIsShowingNow = false;
        sJumptapAdaptor = null;
    }

    /** {@inheritDoc} */
    @Override
    public void onFailToLaunch(String result) {
        // A launch failure is reported to the listener as a load failure for the current ad type.
        getAdaptorListener().failedToLoad(NETWORK_NAME, mConfigurator.isInterstitial(),result);
    }

    /** {@inheritDoc} */
    @Override
    public void onSuccesToLaunch() {
    }

    /** {@inheritDoc} */
    @Override
    public View precacheAd() {
        // Precaching a banner follows the same path as a normal request.
        return getNewAd();
    }

    /** {@inheritDoc} */
    @Override
    public void precacheInterstitialAd() {
        // With the precache flag set, onNewAd only records that the interstitial is loaded and
        // waits for showPrecachedInterstitialAd.
        mConfigurator.setPrecacheInterstitial(true);
        try {
            handleInterstitial();
        } catch (Exception e) {
            String response = Log.getStackTraceString(e);
            // Always reported as an interstitial failure, because this path only loads
            // interstitials.
            getAdaptorListener().failedToLoad(NETWORK_NAME, true, response);
        }
    }

    /* package */void showActivity() {
        // The stored interstitial gets hardware acceleration settings before the activity is
        // launched.
        setHardwareAcceleration(mInterstitialView);
        mMLauncher.launchActivity();
    }

    /** {@inheritDoc} */
    @Override
    public void showPrecachedInterstitialAd() {
        // Does nothing unless a precached interstitial exists and its onNewAd has set the loaded
        // flag, so calling this too early reports no event.
        if (mInterstitialView != null && mInterstitialLoaded) {
            IRentavikAdaptorListener listener = getAdaptorListener();
            // onNewAd has already sent didLoad for this view; it is sent again at show time,
            // followed by shownFullscreen.
            listener.didLoad(NETWORK_NAME, true);
            listener.shownFullscreen(FULLSCREEN_INFO);
            showActivity();
        }
    }

    /** Reports every feature as supported. */
    @Override
    public boolean supports(String featureName) {
        // Returns true for any feature name, including null.
        return true;
    }

    /**
     * Receives SDK callbacks for one ad view. It holds the adaptor weakly, so the SDK's reference
     * to the listener does not keep the adaptor alive, and each callback returns early if the
     * adaptor was collected or stopped.
     */
    private static class JumptapListener implements JtAdViewListener {

        private final Reference<JumptapAdaptor> mAdaptor;

        /**
         * Set by onExpand and cleared by onContract, so a contract with no expand before it is
         * ignored.
         */
        private boolean mWasExpanded;

        private final boolean mIsInterstitial;

        /**
         * Bound to the main looper, so containers posted from SDK callbacks run on the UI thread.
         */
        private Handler mHandler;
        /**
         * Constructor.
         *
         * @param adaptor
         *            - value of JumptapAdaptor
         */
        JumptapListener(JumptapAdaptor adaptor) {
            // A listener built this way reports its events as banner events.
            this(adaptor, false);
        }

        /**
         * Constructor.
         *
         * @param adaptor
         *            - value of JumptapAdaptor
         */
        JumptapListener(JumptapAdaptor adaptor, boolean isInterstitial) {
            mAdaptor = new WeakReference<JumptapAdaptor>(adaptor);
            mIsInterstitial = isInterstitial;
            mHandler = new Handler(Looper.getMainLooper());
        }

        /** {@inheritDoc} */
        @Override
        public void onAdError(JtAdView adView, int webViewId, int error) {
            JumptapAdaptor adaptor = mAdaptor.get();
            if (adaptor == null || adaptor.isStopped()) {
                LOG.logWarning(TAG, "Jumptap adaptor was garbage collected or adaptor stopped. Can not continue from onAdError");
                return;
            }
            // The numeric SDK error code is passed on only as text inside the failure message.
            adaptor.getAdaptorListener().failedToLoad(NETWORK_NAME, mIsInterstitial, "Jumptap error code: "+ error);
        }

        /** {@inheritDoc} */
        @Override
        public void onBannerClicked(JtAdView adView, int webViewId) {
            JumptapAdaptor adaptor = mAdaptor.get();
            if (adaptor == null || adaptor.isStopped()) {
                LOG.logWarning(TAG, "Jumptap adaptor was garbage collected or adaptor stopped. Can not continue from onBannerClicked");
                return;
            }
            adaptor.getAdaptorListener().adWasClicked(NETWORK_NAME, mIsInterstitial);
        }

        /** {@inheritDoc} */
        @Override
        public void onBeginAdInteraction(JtAdView adView, int webViewId) {
        }

        /** {@inheritDoc} */
        @Override
        public void onContract(JtAdView adView, int webViewId) {
            // Only a contract that follows a recorded expand is handled.
            if (!mWasExpanded) {
                return;
            }

            JumptapAdaptor adaptor = mAdaptor.get();

            if (adaptor == null || adaptor.isStopped()) {
                LOG.logWarning(TAG, "Jumptap adaptor was garbage collected or adaptor stopped. Can not continue from onHide");
                return;
            }

            // When the view is tagged with a FullscreenOverlayContainer, that container is posted
            // as a Runnable, and only while it is showing; otherwise the adaptor listener gets
            // onCollapse.
            Object tag = adView.getTag();
            if (tag instanceof FullscreenOverlayContainer) {
                FullscreenOverlayContainer container = (FullscreenOverlayContainer)tag;
                if (container.isShowing()) {
                    mHandler.post(container);
                }
            } else {
                adaptor.getAdaptorListener().onCollapse(NETWORK_NAME);
            }
            // Cleared only on this path; the early return above leaves the flag set.
            mWasExpanded = false;
        }

        /** {@inheritDoc} */
        @Override
        public void onEndAdInteraction(JtAdView adView, int webViewId) {
        }

        /** {@inheritDoc} */
        @Override
        public void onExpand(JtAdView adView, int webViewId) {
            JumptapAdaptor adaptor = mAdaptor.get();
            if (adaptor == null || adaptor.isStopped()) {
                LOG.logWarning(TAG, "Jumptap adaptor was garbage collected or adaptor stopped. Can not continue from onExpand");
                return;
            }
            adaptor.getAdaptorListener().onExpand(NETWORK_NAME, mIsInterstitial);
            // Recorded only after onExpand has been forwarded, so an expand seen while the adaptor
            // was gone or stopped does not enable onContract.
            mWasExpanded = true;
        }

        /** {@inheritDoc} */
        @Override
        public void onFocusChange(JtAdView adView, int webViewId, boolean hasFocus) {
        }

        /** {@inheritDoc} */
        @Override
        public void onHide(JtAdView adView, int webViewId) {

            JumptapAdaptor adaptor = mAdaptor.get();

            if (adaptor == null || adaptor.isStopped()) {
                LOG.logWarning(TAG, "Jumptap adaptor was garbage collected or adaptor stopped. Can not continue from onHide");
                return;
            }

            // Same routing as onContract but with no expand check: a tagged container is posted,
            // otherwise the listener gets onHide.
            Object tag = adView.getTag();
            if (tag instanceof FullscreenOverlayContainer) {
                FullscreenOverlayContainer container = (FullscreenOverlayContainer)tag;
                if (container.isShowing()) {
                    mHandler.post(container);
                }
            } else {
                adaptor.getAdaptorListener().onHide(NETWORK_NAME);
            }
        }

        /** {@inheritDoc} */
        @Override
        public void onInterstitialDismissed(JtAdView adView, int wevViewId) {
            // Finishes and clears the activity held in the static field; dismissedFullscreen is
            // reported only when that field was set and the adaptor is still alive.
            if (JumptapActivity.sJumptapActivity != null) {
                JumptapActivity.sJumptapActivity.finish();
                JumptapActivity.sJumptapActivity = null;

                JumptapAdaptor adaptor = mAdaptor.get();
                if (adaptor == null || adaptor.isStopped()) {
                    LOG.logWarning(TAG, "Jumptap adaptor was garbage collected or adaptor stopped. Can not continue from onInterstitialDismissed");
                    return;
                }

                adaptor.getAdaptorListener().dismissedFullscreen(FULLSCREEN_INFO);
            }
        }

        /** {@inheritDoc} */
        @Override
        public void onLaunchActivity(JtAdView adView, int wevViewId) {
            JumptapAdaptor adaptor = mAdaptor.get();
            if (adaptor == null || adaptor.isStopped()) {
                LOG.logWarning(TAG, "Jumptap adaptor was garbage collected or adaptor stopped. Can not continue from onLaunchActivity");
                return;
            }

            // Forwarded as a fullscreen-shown event for both banners and interstitials.
            adaptor.getAdaptorListener().shownFullscreen(FULLSCREEN_INFO);
        }

        /** {@inheritDoc} */
        @Override
        public void onNewAd(JtAdView adView, int webViewId, String title) {
            JumptapAdaptor adaptor = mAdaptor.get();
            if (adaptor == null || adaptor.isStopped()) {
                LOG.logWarning(TAG, "Jumptap adaptor was garbage collected or adaptor stopped. Can not continue from onNewAd");
                return;
            }

            if (mIsInterstitial) {
                // Lets showPrecachedInterstitialAd know this interstitial is ready.
                adaptor.mInterstitialLoaded = true;
            }
            adaptor.getAdaptorListener().didLoad(NETWORK_NAME, mIsInterstitial);

            // Without precaching, the interstitial is shown right away: shownFullscreen is
            // reported first, then the activity is launched.
            if (mIsInterstitial && !adaptor.mConfigurator.isPrecacheInterstitial()) {
                adaptor.getAdaptorListener().shownFullscreen(FULLSCREEN_INFO);
                adaptor.showActivity();
            }
        }

        /** {@inheritDoc} */
        @Override
        public void onNoAdFound(JtAdView adview, int webViewId) {
            JumptapAdaptor adaptor = mAdaptor.get();
            if (adaptor == null || adaptor.isStopped()) {
                LOG.logWarning(TAG, "Jumptap adaptor was garbage collected or adaptor stopped. Can not continue from onNoAdFound");
                return;
            }
            // The failure is reported with a fixed message; the SDK supplies no reason.
            adaptor.getAdaptorListener().failedToLoad(NETWORK_NAME, mIsInterstitial, "No ad found.");
        }

        /** {@inheritDoc} */
        @Override
        public void onReturnFromActivity(JtAdView adView, int wevViewId) {
        }
    }

    /**
     * Wrapper around the view. getVisibility is redirected to super while the view is attached to a window;
     * otherwise it always returns View.VISIBLE.
     */
    private static class RentavikJtAdWrapper extends JtAdView {

        private static final String TAG = RentavikJtAdWrapper.class.getSimpleName();

        /**
         * Tracks attachment so getVisibility can choose between the real value and VISIBLE.
         */
        private boolean mAttached;

        RentavikJtAdWrapper(Context context, JtAdWidgetSettings settings) throws JtException {
            super(context, settings);
        }

        @Override
        public int getVisibility() {
            // Before attachment, and again after detachment, any visibility check on this view
            // sees VISIBLE, which lets a view that is not in a window load.
            if (mAttached) {
                return super.getVisibility();
            }
            return View.VISIBLE;
        }

        @Override
        protected void onAttachedToWindow() {
            // The flag is set before super runs, so code run from the attach callback already sees
            // the real visibility.
            mAttached = true;
            super.onAttachedToWindow();
        }

        @Override
        protected void onDetachedFromWindow() {
            // The flag is cleared before super runs, so getVisibility already returns VISIBLE
            // during the detach callback.
            mAttached = false;
            super.onDetachedFromWindow();
        }

        // Following overrides swallow exceptions thrown by the Jumptap SDK and report the event as handled.
        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            try {
                return super.onInterceptTouchEvent(ev);
            } catch (Exception e) {
                LOG.logWarning(TAG, Log.getStackTraceString(e));
            }
            // After a swallowed exception the event is reported as consumed, so it is not passed
            // on to other views.
            return true;
        }

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            try {
                return super.onKeyDown(keyCode, event);
            } catch (Exception e) {
                LOG.logWarning(TAG, Log.getStackTraceString(e));
            }
            // The same swallow-and-consume pattern applies to every key and motion override below.
            return true;
        }

        @Override
        public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
            try {
                return super.onKeyMultiple(keyCode, repeatCount, event);
            } catch (Exception e) {
                LOG.logWarning(TAG, Log.getStackTraceString(e));
            }
            return true;
        }

        @Override
        public boolean onKeyPreIme(int keyCode, KeyEvent event) {
            try {
                return super.onKeyPreIme(keyCode, event);
            } catch (Exception e) {
                LOG.logWarning(TAG, Log.getStackTraceString(e));
            }
            return true;
        }

        @Override
        public boolean onKeyShortcut(int keyCode, KeyEvent event) {
            try {
                return super.onKeyShortcut(keyCode, event);
            } catch (Exception e) {
                LOG.logWarning(TAG, Log.getStackTraceString(e));
            }
            return true;
        }

        @Override
        public boolean onKeyUp(int keyCode, KeyEvent event) {
            try {
                return super.onKeyUp(keyCode, event);
            } catch (Exception e) {
                LOG.logWarning(TAG, Log.getStackTraceString(e));
            }
            return true;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            try {
                return super.onTouchEvent(ev);
            } catch (Exception e) {
                LOG.logWarning(TAG, Log.getStackTraceString(e));
            }
            return true;
        }

        @Override
        public boolean onTrackballEvent(MotionEvent ev) {
            try {
                return super.onTrackballEvent(ev);
            } catch (Exception e) {
                LOG.logWarning(TAG, Log.getStackTraceString(e));
            }
            return true;
        }

        @Override
        protected void onWindowVisibilityChanged(int visibility) {
            // While RequestManager reports being offline, changes to VISIBLE are withheld from the
            // SDK and only hiding changes pass through; when online, every change passes through.
            if (!RequestManager.isOnline()) {
                // While offline, only changes away from VISIBLE are passed on.
                if (visibility != View.VISIBLE) {
                    super.onWindowVisibilityChanged(visibility);
                }
            } else {
                super.onWindowVisibilityChanged(visibility);
            }
        }
    }

    /**
     * Wrapper around the view. getVisibility is redirected to super while the view is attached to a window;
     * otherwise it always returns View.VISIBLE.
     */
    private static class RentavikInterstitialJtAdWrapper extends JtAdInterstitial{

        /**
         * Used in the warnings logged when an SDK exception is swallowed.
         */
        private static final String TAG = RentavikInterstitialJtAdWrapper.class.getSimpleName();

        /**
         * Plays the same role as in the banner wrapper, here for the interstitial created by
         * handleInterstitial.
         */
        private boolean mAttached;

        RentavikInterstitialJtAdWrapper(Context context, JtAdWidgetSettings settings) throws JtException {
            super(context, settings);
        }

        @Override
        public int getVisibility() {
            // Reports VISIBLE while detached, so the interstitial can load before JumptapActivity
            // shows it.
            if (mAttached) {
                return super.getVisibility();
            }
            return View.VISIBLE;
        }

        @Override
        protected void onAttachedToWindow() {
            // The flag is set before super runs, so code run from the attach callback sees the
            // real visibility.
            mAttached = true;
            super.onAttachedToWindow();
        }

        @Override
        protected void onDetachedFromWindow() {
            mAttached = false;
            super.onDetachedFromWindow();
        }

        // Following overrides swallow exceptions thrown by the Jumptap SDK and report the event as handled.
        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            try {
                return super.onInterceptTouchEvent(ev);
            } catch (Exception e) {
                LOG.logWarning(TAG, Log.getStackTraceString(e));
            }
            // Touch interception is wrapped, but touch events and window visibility changes go
            // straight to JtAdInterstitial here.
            return true;
        }

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            try {
                return super.onKeyDown(keyCode, event);
            } catch (Exception e) {
                LOG.logWarning(TAG, Log.getStackTraceString(e));
            }
            return true;
        }

        @Override
        public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
            try {
                return super.onKeyMultiple(keyCode, repeatCount, event);
            } catch (Exception e) {
                LOG.logWarning(TAG, Log.getStackTraceString(e));
            }
            return true;
        }

        @Override
        public boolean onKeyPreIme(int keyCode, KeyEvent event) {
            try {
                return super.onKeyPreIme(keyCode, event);
            } catch (Exception e) {
                LOG.logWarning(TAG, Log.getStackTraceString(e));
            }
            return true;
        }

        @Override
        public boolean onKeyShortcut(int keyCode, KeyEvent event) {
            try {
                return super.onKeyShortcut(keyCode, event);
            } catch (Exception e) {
                LOG.logWarning(TAG, Log.getStackTraceString(e));
            }
            return true;
        }

        @Override
        public boolean onKeyUp(int keyCode, KeyEvent event) {
            try {
                return super.onKeyUp(keyCode, event);
            } catch (Exception e) {
                LOG.logWarning(TAG, Log.getStackTraceString(e));
            }
            return true;
        }

        @Override
        public boolean onTrackballEvent(MotionEvent ev) {
            try {
                return super.onTrackballEvent(ev);
            } catch (Exception e) {
                LOG.logWarning(TAG, Log.getStackTraceString(e));
            }
            // A swallowed trackball exception is reported as consumed, like the key overrides
            // above.
            return true;
        }
    }
}
