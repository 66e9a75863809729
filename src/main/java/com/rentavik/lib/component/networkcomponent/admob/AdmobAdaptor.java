package com.rentavik.lib.component.networkcomponent.admob;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.rentavik.lib.component.AbstractAdaptor;
import com.rentavik.lib.component.IRentavikAdaptor;
import com.rentavik.lib.component.IRentavikAdaptorListener;
import com.rentavik.lib.component.networkcomponent.ClickAwareWrapper;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Serves an AdMob banner or interstitial, chosen by the configurator. checkParameters must fill
 * the configurator before any request is made.
 */
final class AdmobAdaptor extends AbstractAdaptor {
  private static final String TAG = AdmobAdaptor.class.getSimpleName();
  static final String NETWORK_NAME = "admob";
  static final IRentavikAdaptorListener.FullscreenInfo FULLSCREEN_INFO = new IRentavikAdaptorListener.FullscreenInfo(NETWORK_NAME, true);

  private RentavikAdViewWrapper mAdView;
  private InterstitialAd mInterstitialAd;
  private InterstitialAd mCachedInterstitialAd;
  private final AdmobConfigurator mConfigurator;

  AdmobAdaptor(final Context context, final String viewId) {
    super(context, viewId);
    // The view id is prefixed so log lines from several adaptors can be told apart.
    mTag = viewId + " " + TAG;
    mConfigurator = new AdmobConfigurator();
  }

  private void configureAdRequest(final AdRequest request) {
    mConfigurator.configure(request);
  }

  private RentavikAdViewWrapper createImpl() {
    // The context must be an Activity; any other Context throws ClassCastException here.
    final RentavikAdViewWrapper adView = new RentavikAdViewWrapper((Activity) getContext(),
                                                                 mConfigurator.getAdSize(),
                                                                 mConfigurator.getAdPubId());
    adView.setGravity(Gravity.CENTER);
    final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                                                                           RelativeLayout.LayoutParams.WRAP_CONTENT);
    adView.setLayoutParams(lp);
    return adView;
  }

  /**
   * Creates a new AdView on every call and returns it wrapped. The listener clears mAdView once a
   * result or failure arrives.
   */
  private View executeRequest() {
    mAdView = createImpl();
    LOG.logInfo(mTag, "pubID for admob: {0}", mConfigurator.getAdPubId());
    // The listener is attached before loadAd so the result callback has a receiver.
    mAdView.setAdListener(new AdmobListener(this));

    AdRequest adRequest = new AdRequest();
    configureAdRequest(adRequest);
    mAdView.loadAd(adRequest);
    return wrapView(mAdView);
  }

  private void handleInterstitial() {
    // The same Activity requirement as for banners applies here.
    mInterstitialAd = new InterstitialAd((Activity) getContext(), mConfigurator.getAdPubId());
    mInterstitialAd.setAdListener(new AdmobListener(this));

    AdRequest adRequest = new AdRequest();
    configureAdRequest(adRequest);
    mInterstitialAd.loadAd(adRequest);
  }

  /**
   * Runs from onReceiveAd before mInterstitialAd is cleared, so the field still holds the loaded
   * ad. Without prefetch the ad is shown at once; with prefetch it waits for
   * showPrecachedInterstitialAd.
   */
  private void handleInterstitialSuccess() {
    if (!mConfigurator.isPrefetchInterstitial()) {
      mInterstitialAd.show();
      mInterstitialAd.stopLoading();
    } else {
      mCachedInterstitialAd = mInterstitialAd;
    }
  }

  // Reaches into the AdMob SDK internals by reflection to turn off its own refresh timer.
  private static void stopAutoRefresh(final Object ad) {
    try {
      // getDeclaredField sees only fields declared on the runtime class, not inherited ones. Any
      // failure, including a null ad, ends in the warning below, and refresh stays
      // server-controlled.
      Field field = ad.getClass().getDeclaredField("a");
      field.setAccessible(true);
      Method method = field.getType().getDeclaredMethod("a");
      method.invoke(field.get(ad));
    } catch (Exception e) {
      LOG.logWarning(TAG, "Could not disable autorefresh. Autorefresh will be controlled from Admob server.");
    }
  }

  private FrameLayout wrapView(final AdView impl) {
    // The wrapper reports clicks to the adaptor listener under this network name.
    final FrameLayout wrapper = new ClickAwareWrapper(getContext(), getAdaptorListener(), getViewId(), NETWORK_NAME);
    final FrameLayout.LayoutParams forWrapper =
        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    wrapper.addView(impl, forWrapper);
    return wrapper;
  }

  @Override
  protected void checkParameters(final Map<String, ?> aParams) throws IllegalArgumentException {
    mConfigurator.initConfigurator(aParams);
  }

  @Override
  public void destroy() {
    super.destroy();
    if (mAdView != null) {
      mAdView.destroy();
      mAdView = null;
    }
  }

  @Override
  protected View doGetNewAd() {
    View result = null;
    // Clearing the flag makes an interstitial loaded on this path show immediately instead of
    // being cached.
    mConfigurator.setPrefetchInterstitial(false);
    if (!mConfigurator.isInterstitial()) {
      result = executeRequest();
    } else {
      handleInterstitial();
    }
    // Null for interstitials, which are displayed from the listener callback instead.
    return result;
  }

  @Override
  public IRentavikAdaptor.RentavikAdType getAdType() {
    return mConfigurator.isInterstitial() ? IRentavikAdaptor.RentavikAdType.INTERSTITIAL_AD_TYPE
                                          : IRentavikAdaptor.RentavikAdType.BANNER_AD_TYPE;
  }

  @Override
  public String getNetworkName() {
    return NETWORK_NAME;
  }

  @Override
  public View precacheAd() {
    // This always loads a banner, even when the configurator is in interstitial mode.
    return executeRequest();
  }

  @Override
  public void precacheInterstitialAd() {
    // Must be set before loading so handleInterstitialSuccess caches the ad instead of showing it.
    mConfigurator.setPrefetchInterstitial(true);
    handleInterstitial();
  }

  @Override
  public void showPrecachedInterstitialAd() {
    if (mCachedInterstitialAd!= null) {
      mCachedInterstitialAd.show();
      // TODO: Check whether this notification is required as it's done from onReceiveAd in listener
      // of this adapter.
      getAdaptorListener().didLoad(NETWORK_NAME, true);
      // Cleared so that a cached interstitial is shown at most once.
      mCachedInterstitialAd = null;
    }
  }

  @Override
  public void stop() {
    super.stop();
    // Both loads are stopped because either one may be pending.
    if (mInterstitialAd != null) {
      mInterstitialAd.stopLoading();
    }
    if (mAdView != null) {
      mAdView.stopLoading();
    }
  }

  @Override
  public boolean supports(final String requiredFeature) {
    // Every feature is reported as supported.
    return true;
  }

  /*
   * AdView that keeps exceptions thrown by the AdMob SDK in its input event handlers
   * from reaching the Android framework.
   */
  private static class RentavikAdViewWrapper extends AdView {
    private static final String TAG = RentavikAdViewWrapper.class.getSimpleName();

    public RentavikAdViewWrapper(Activity activity, AdSize adSize, String adPubId) {
      super(activity, adSize, adPubId);
    }

    /*
     * Prevents exceptions from propagating to upper Android framework in the case when
     * underlying ads SDK throws exception.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
      boolean result;
      try {
        result = super.onInterceptTouchEvent(ev);
      } catch (Exception e) {
        LOG.logWarning(TAG, Log.getStackTraceString(e));
        // Returning true marks the event as consumed after a failure. For interception, true also
        // routes the rest of the gesture to this view's onTouchEvent.
        result = true;
      }
      return result;
    }

    /*
     * Prevents exceptions from propagating to upper Android framework in the case when
     * underlying ads SDK throws exception.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
      boolean result;
      try {
        result = super.onKeyDown(keyCode, event);
      } catch (Exception e) {
        LOG.logWarning(TAG, Log.getStackTraceString(e));
        result = true;
      }
      return result;
    }

    /*
     * Prevents exceptions from propagating to upper Android framework in the case when
     * underlying ads SDK throws exception.
    */
    @Override
    public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
      boolean result;
      try {
        result = super.onKeyMultiple(keyCode, repeatCount, event);
      } catch (Exception e) {
        LOG.logWarning(TAG, Log.getStackTraceString(e));
        result = true;
      }
      return result;
    }

    /*
     * Prevents exceptions from propagating to upper Android framework in the case when
     * underlying ads SDK throws exception.
    */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
      boolean result;
      try {
        result = super.onKeyPreIme(keyCode, event);
      } catch (Exception e) {
        LOG.logWarning(TAG, Log.getStackTraceString(e));
        result = true;
      }
      return result;
    }

    /*
     * Prevents exceptions from propagating to upper Android framework in the case when
     * underlying ads SDK throws exception.
    */
    @Override
    public boolean onKeyShortcut(int keyCode, KeyEvent event) {
      boolean result;
      try {
        result = super.onKeyShortcut(keyCode, event);
      } catch (Exception e) {
        LOG.logWarning(TAG, Log.getStackTraceString(e));
        result = true;
      }
      return result;
    }

    /*
     * Prevents exceptions from propagating to upper Android framework in the case when
     * underlying ads SDK throws exception.
    */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
      boolean result;
      try {
        result = super.onKeyUp(keyCode, event);
      } catch (Exception e) {
        LOG.logWarning(TAG, Log.getStackTraceString(e));
        result = true;
      }
      return result;
    }

    /*
     * Prevents exceptions from propagating to upper Android framework in the case when
     * underlying ads SDK throws exception.
    */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
      boolean result;
      try {
        result = super.onTouchEvent(event);
      } catch (Exception e) {
        LOG.logWarning(TAG, Log.getStackTraceString(e));
        result = true;
      }
      return result;
    }

    /*
     * Prevents exceptions from propagating to upper Android framework in the case when
     * underlying ads SDK throws exception.
    */
    @Override
    public boolean onTrackballEvent(MotionEvent event) {
      boolean result;
      try {
        result = super.onTrackballEvent(event);
      } catch (Exception e) {
        LOG.logWarning(TAG, Log.getStackTraceString(e));
        result = true;
      }
      return result;
    }
  }

  // Forwards AdMob SDK events to the adaptor listener while the adaptor is alive and not stopped.
  private static class AdmobListener implements AdListener {
    // Weak reference so the listener does not keep the adaptor alive after it is destroyed.
    private final Reference<AdmobAdaptor> mAdaptor;

    AdmobListener(final AdmobAdaptor adaptor) {
      mAdaptor = new WeakReference<AdmobAdaptor>(adaptor);
    }

    public void onDismissScreen(final Ad view) {
      AdmobAdaptor that = mAdaptor.get();
      // Events are dropped once the adaptor has been collected or stopped.
      if (that != null && !that.isStopped()) {
        that.getAdaptorListener().dismissedFullscreen(FULLSCREEN_INFO);
        that.mInterstitialAd = null;
        that.mAdView = null;
      }
    }

    public void onFailedToReceiveAd(final Ad view, final AdRequest.ErrorCode errorCode) {
      AdmobAdaptor that = mAdaptor.get();
      if (that != null && !that.isStopped()) {
        LOG.logInfo(that.mTag, "Failed to recieve AdMob ad...");

        // TODO: Recheck that suppressing works as enabled with this flag.
        if (that.mConfigurator.isSuppressAdmobAutorefresh()) {
          stopAutoRefresh(view);
        }

        // The failure counts as an interstitial one only if it came from the interstitial being loaded.
        final boolean isInterstitial = (view != null && view == that.mInterstitialAd);
        // A null error code is reported as a loading timeout.
        final String errorMsg = errorCode != null ? errorCode.toString() : "Loading timeout.";
        that.getAdaptorListener().failedToLoad(NETWORK_NAME, isInterstitial, errorMsg);

        // Discard references to the ads.
        that.mInterstitialAd = null;
        that.mAdView = null;
      }
    }

    /**
     * Leaving the application is not reported to the adaptor listener.
     */
    public void onLeaveApplication(final Ad view) {
    }

    public void onPresentScreen(final Ad view) {
      AdmobAdaptor that = mAdaptor.get();
      if (that != null && !that.isStopped()) {
        that.getAdaptorListener().shownFullscreen(FULLSCREEN_INFO);
      }
    }

    public void onReceiveAd(final Ad view) {
      AdmobAdaptor that = mAdaptor.get();
      if (that != null && !that.isStopped()) {
        LOG.logInfo(that.mTag, "AdMob ad recieved...");
        // This is an identity comparison against the interstitial being loaded; a banner's view
        // never matches it.
        final boolean isInterstitial = view == that.mInterstitialAd;
        that.getAdaptorListener().didLoad(NETWORK_NAME, isInterstitial);
        // handleInterstitialSuccess reads mInterstitialAd, so it must run before that field is
        // cleared below.
        if (isInterstitial) {
          that.handleInterstitialSuccess();
        }

        if (that.mConfigurator.isSuppressAdmobAutorefresh()) {
          stopAutoRefresh(view);
        }

        // Discard references to the ads.
        that.mInterstitialAd = null;
        that.mAdView = null;
      }
    }
  }
}
