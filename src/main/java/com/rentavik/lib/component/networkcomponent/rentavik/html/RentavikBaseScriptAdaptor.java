/*
 * Runs one script ad in a web view and shows it either inline as a banner or through an overlay as
 * an interstitial. checkParameters reads the response: it picks banner or interstitial, builds the
 * URL provider and prepares the HTML. doGetNewAd then asks WebViewFactory for a view, which comes
 * back through one of the view-created callbacks, attaches a web client and loads inline HTML, a
 * GET or a POST. For interstitials the client calls onInterstitialHtmlLoaded once the page
 * finishes. That method either shows the overlay or, for a precache request, only reports the
 * load. The overlay callbacks then report shown and dismissed events to the adaptor listener.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.html;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rentavik.lib.component.AbstractAdaptor;
import com.rentavik.lib.component.IRentavikAdaptor;
import com.rentavik.lib.component.IRentavikAdaptorListener;
import com.rentavik.lib.component.ITrackClickResponseHandler;
import com.rentavik.lib.component.networkcomponent.IActivityLifeCycleAware;
import com.rentavik.lib.component.networkcomponent.rentavik.AbstractRentavikAdaptor;
import com.rentavik.lib.component.networkcomponent.rentavik.OverlayContainer;
import com.rentavik.lib.component.networkcomponent.rentavik.html.mraid.MraidView;
import com.rentavik.lib.component.networkcomponent.rentavik.html.ormma.OrmmaView;
import com.rentavik.lib.component.networkcomponent.rentavik.html.rewards.RewardsView;
import com.rentavik.lib.component.networkcomponent.rentavik.wrapper.WebViewClientWrapper;
import com.rentavik.lib.network.beans.CreativeDataType;
import com.rentavik.lib.network.beans.ResponseBean;
import com.rentavik.lib.util.LoggerExt;
import com.rentavik.lib.util.UiSafeWebView;
import com.rentavik.lib.util.Utils;

import java.util.Map;

/**
 * Base adaptor implementation for scripts
 */
class RentavikBaseScriptAdaptor extends AbstractRentavikAdaptor implements OverlayContainer.IOverlayListener,
        WebViewFactory.IFactoryCallback {
    protected static final LoggerExt LOG = LoggerExt.getInstance();
    /**
     * Bare markup is put in place of the single "?" inside the centered div, giving it a
     * non-scaling viewport and a transparent, margin-free body.
     */
    private static final String HTML_WRAPPER = "<html><head>" +
            "<meta name='viewport' content='user-scalable=no initial-scale=1.0' />" +
            "<title>Advertisement</title></head><body " +
            "style=\"margin:0; padding:0; overflow:hidden; background-color:transparent;\">" +
            "<div align=\"center\">?</div></body></html>";
    protected static final String NETWORK_NAME = "rentavikScript";

    /**
     * Shared by every shown and dismissed fullscreen event this adaptor reports.
     */
    static final IRentavikAdaptorListener.FullscreenInfo FULLSCREEN_INFO =
            new IRentavikAdaptorListener.FullscreenInfo(NETWORK_NAME, false);

    protected UrlProvider mUrlProvider;

    private boolean mFullscreen;
    private UiSafeWebView mWebView;

    /**
     * Set by stop() and cleared by doGetNewAd(); while set, a finished interstitial page is not
     * shown.
     */
    boolean mCancelShow;
    /**
     * Set when an overlay is shown, so that the next pause() call leaves the web view running;
     * that pause() then clears it.
     */
    private boolean mSkipPause;
    /**
     * When true, a loaded interstitial is only reported as loaded and kept for
     * showPrecachedInterstitialAd() instead of being shown.
     */
    private boolean mPrecacheInterstitialRequest;
    protected String mScriptContent;
    protected String mDataToPost;

    /**
     * The most recently built overlay; kept so that a later load can tell whether an earlier one
     * is still on screen.
     */
    private ScriptInterstitialOverlay<?> mScriptFullscreen;

    RentavikBaseScriptAdaptor(Context aContext, String aRentavikViewId) {
        super(aContext, aRentavikViewId);
        mTag = "RentavikScriptAdaptor" + aRentavikViewId;
    }

    private void configureCommon(UiSafeWebView webView) {
        // resolve layout params for resulting ad view
        webView.setLayoutParams(getLayoutParamsResolver().resolveParameters());
        setWebView(webView);
    }

    private void createComponent() {
        // getWebView() is read right after this call, so this relies on the factory having
        // delivered the view through one of the view-created callbacks, which store it via
        // configureCommon.
        new WebViewFactory(getContext(), getResponseData(), getFullResponse()).createImplementation(this, mFullscreen);

        if (!mFullscreen) {
            AbstractAdaptor.AdaptorListenerWrapper listener = (AbstractAdaptor.AdaptorListenerWrapper) getAdaptorListener();
            getWebView().setWebViewClient(new ScriptBannerWebClient(listener, NETWORK_NAME, mFullscreen, mUrlProvider));
        } else {
            AbstractAdaptor.AdaptorListenerWrapper listener = (AbstractAdaptor.AdaptorListenerWrapper) getAdaptorListener();
            // The wrapper handles clicks by chaining to the redirect listener, and it also
            // triggers onInterstitialHtmlLoaded when the first page finishes.
            InterstitialLoadedWebViewClient clickListener
                    = new InterstitialLoadedWebViewClient(new RedirectClickListener(listener, NETWORK_NAME, true, mUrlProvider));
            getWebView().setWebViewClient(clickListener);
        }
    }

    private void getRequest(String url) {
        getWebView().loadUrl(url);
    }

    /**
     * Tries to determine whether requested content should be displayed
     * as interstitial or banner
     * @param responseData response
     */
    private void setFullscreen(ResponseBean.ResponseData responseData) {
        Integer interstitial = responseData.getIsInterstital();
        // Comparing from the constant side makes a null flag count as not fullscreen. For example,
        // isInterstitial null with offer 1 still gives an interstitial.
        mFullscreen = Integer.valueOf(1).equals(interstitial);
        if (!mFullscreen) {
            Integer offer = getFullResponse().getOffer();
            mFullscreen = Integer.valueOf(1).equals(offer);
        }
    }

    @SuppressWarnings("boxing")
    private static String wrapHtmlIfNeed(String html) {
        // Content that already has an html tag (lower or upper case), or that mentions mraid or
        // ormma, is passed through unchanged, while bare fragments are wrapped.
        return !html.contains("<html") && !html.contains("<HTML") && !html.contains("mraid") && !html
                .contains("ormma") ? HTML_WRAPPER.replace("?", html) : html;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void checkParameters(Map<String, ?> parameters) throws IllegalArgumentException {
        super.checkParameters(parameters);

        ResponseBean.ResponseData resp = getResponseData();

        setFullscreen(resp);

        // Runs after the base checks, which are expected to make the response data available.
        mUrlProvider = new UrlProvider(resp.getUrl());
        // if script contains the content in html format
        mScriptContent = resp.getData() != null ? wrapHtmlIfNeed(resp.getData()) : null;
        // the data to post
        mDataToPost = resp.getData();

        // At least one source is needed: with no URL, the inline script content must be present.
        if (mUrlProvider.getUrl() == null) {
            Utils.checkNotNull(mScriptContent, "Script content is null");
        }
    }

    protected ScriptInterstitialOverlay<?> createFullscreenOverlay() {
        return new ScriptInterstitialOverlay<UiSafeWebView>(getWebView());
    }

    @Override
    public void defaultViewCreated(UiSafeWebView view) {
        configureCommon(view);
        // set banner new ad listener to handle redirect clicks
        AbstractAdaptor.AdaptorListenerWrapper listener = (AbstractAdaptor.AdaptorListenerWrapper) getAdaptorListener();
        // Banner redirect clicks open through this listener; the third argument is true here, just
        // as in the interstitial path.
        getWebView().setWebViewClient(
                new RedirectClickListener(listener, NETWORK_NAME, true, mUrlProvider));
    }

    @Override
    public void destroy() {
        super.destroy();
        UiSafeWebView view = getWebView();
        // The view is released and cleared only when it supports lifecycle callbacks; otherwise
        // the reference is kept.
        if (view != null && view instanceof IActivityLifeCycleAware) {
            ((IActivityLifeCycleAware) view).onDestroy(null);
            setWebView(null);
        }
    }

    @Override
    protected View doGetNewAd() {
        // Both flags are reset on every new request, so precacheInterstitialAd must set its flag
        // after this runs.
        mCancelShow = false;
        mPrecacheInterstitialRequest = false;

        createComponent();

        CreativeDataType dataType = Utils.getDataTypeByCode(getResponseData().getDataType());
        String url = mUrlProvider.getUrl();

        if (url == null) {
            // Inline content loads with no base URL, and the field is cleared after loading.
            getWebView().loadDataWithBaseURL(null, mScriptContent, null, "utf-8", null);
            mScriptContent = null;
        } else {

            // Redirect creatives are fetched with GET; every other data type is POSTed with the
            // raw response data.
            if (dataType == CreativeDataType.CreativeDataType_redirect) {
                getRequest(url);
            } else {
                postRequest(url, mDataToPost);
            }
        }

        // Interstitials return no view because they appear later through the overlay.
        return mFullscreen ? null : getWebView();
    }

    @Override
    public IRentavikAdaptor.RentavikAdType getAdType() {
        return mFullscreen
                ? IRentavikAdaptor.RentavikAdType.INTERSTITIAL_AD_TYPE
                : IRentavikAdaptor.RentavikAdType.BANNER_AD_TYPE;
    }

    @Override
    public String getNetworkName() {
        return NETWORK_NAME;
    }

    @Override
    public ITrackClickResponseHandler getResponseHandler() {
        return new ScriptClickResponseHandler(getContext(), getState(), mUrlProvider);
    }

    protected UiSafeWebView getWebView() {
        return mWebView;
    }

    public boolean isFullscreen() {
        return mFullscreen;
    }

    public boolean isPrecacheInterstitialRequest() {
        return mPrecacheInterstitialRequest;
    }

    @Override
    public void mraidViewCreated(MraidView mraidView) {
        configureCommon(mraidView);
    }

    @Override
    public void onCloseOverlay() {
        if (!isStopped()) {
            getAdaptorListener().dismissedFullscreen(FULLSCREEN_INFO);
            // The context is cast to Activity, so this adaptor must be created with an Activity
            // context.
            mWebView.onDestroy((Activity) getContext());
            mFullscreen = false;
        }
    }

    protected void onInterstitialHtmlLoaded() {
        // Each load builds a fresh overlay, but the old one is kept just long enough to check
        // whether it is still showing.
        final ScriptInterstitialOverlay<?> old = mScriptFullscreen;
        mScriptFullscreen = createFullscreenOverlay();
        mScriptFullscreen.setOverlayListener(this);
        mScriptFullscreen.setInterstitialShowtime(getResponseData().getInterstitialShowtime());

        if (!isStopped()) {
            if (!mPrecacheInterstitialRequest) {
                // Only one interstitial may be visible: a second load while one is showing is
                // reported as a load failure and is not shown.
                if (old == null || !old.isShowing()) {
                    mScriptFullscreen.showOverlayed();
                } else {
                    getAdaptorListener().failedToLoad(NETWORK_NAME, mFullscreen, "An interstitial is already showing");
                }
            } else {
                // Precache path: the overlay is built and kept, and showPrecachedInterstitialAd
                // shows it later.
                getAdaptorListener().didLoad(NETWORK_NAME, true);
            }
        }
    }

    @Override
    public void onShowOverlay() {
        if (!isStopped()) {
            setHardwareAcceleration(getWebView());
            mSkipPause = true;
            IRentavikAdaptorListener listener = getAdaptorListener();
            // For shown interstitials, the load and the fullscreen show are reported together
            // here.
            listener.didLoad(NETWORK_NAME, true);
            listener.shownFullscreen(FULLSCREEN_INFO);
        }
    }

    @Override
    public void ormmaViewCreated(OrmmaView ormmaView) {
        configureCommon(ormmaView);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @TargetApi(11)
    public void pause() {
        UiSafeWebView view;
        if (!mSkipPause && (view = getWebView()) != null) {
            view.onPause((Activity) getContext());
        }
        mSkipPause = false;
    }

    protected void postRequest(String url, String content) {
        // A null body is passed through to postUrl as null.
        byte[] toSend = content != null ? Utils.getParamsBytes(content) : null;
        getWebView().postUrl(url, toSend);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View precacheAd() {
        return getNewAd();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void precacheInterstitialAd() {
        precacheAd();
        // This must follow precacheAd(), because doGetNewAd() resets the flag to false; the page
        // finishes loading later, so onInterstitialHtmlLoaded sees true.
        mPrecacheInterstitialRequest = true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @TargetApi(11)
    public void resume() {
        UiSafeWebView view = getWebView();
        if (view != null) {
            view.onResume((Activity) getContext());
        }
    }

    @Override
    public void rewardsViewCreated(RewardsView rewardsView) {
        configureCommon(rewardsView);
    }

    protected void setFullscreen(boolean fullscreen) {
        this.mFullscreen = fullscreen;
    }

    public void setPrecacheInterstitialRequest(boolean precacheInterstitialRequest) {
        this.mPrecacheInterstitialRequest = precacheInterstitialRequest;
    }

    protected void setWebView(UiSafeWebView webView) {
        this.mWebView = webView;
    }

    @Override
    public void showPrecachedInterstitialAd() {
        // Does nothing until an interstitial page has finished loading and an overlay has been
        // built.
        if (mScriptFullscreen != null) {
            mScriptFullscreen.showOverlayed();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void stop() {
        super.stop();
        // check for cancel before show
        mCancelShow = true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean supports(String feature) {
        return true; // all features
    }

    protected class InterstitialLoadedWebViewClient extends WebViewClientWrapper {
        /**
         * Ensures onInterstitialHtmlLoaded runs at most once per client, even when the page fires
         * several finish events.
         */
        private boolean mFired;

        InterstitialLoadedWebViewClient() {
            super(null);
        }

        InterstitialLoadedWebViewClient(WebViewClient next) {
            super(next);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // No load callback is made after destroy or stop.
            if (!RentavikBaseScriptAdaptor.this.isDestroyed() && !RentavikBaseScriptAdaptor.this.mCancelShow && !mFired) {
                RentavikBaseScriptAdaptor.this.onInterstitialHtmlLoaded();
                mFired = true;
            }
        }
    }
}
