/*
 * Adaptor for rewards ads, which are always shown as fullscreen interstitials. checkParameters
 * must run first: it derives the URL to load from the response, falls back to the response data,
 * and rejects a response that has neither. loadAd creates the web view through WebViewFactory. A
 * normal load then reports the interstitial loaded at once, while a precache waits for the page
 * via InterstitialLoadedWebViewClient. Either way it posts the request. Created RewardsView
 * instances are exposed to page scripts as a JavaScript interface.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.html;

import android.content.Context;
import android.view.View;

import com.rentavik.lib.component.IRentavikAdaptor;
import com.rentavik.lib.component.networkcomponent.rentavik.html.rewards.RewardsFullscreenOverlay;
import com.rentavik.lib.component.networkcomponent.rentavik.html.rewards.RewardsView;
import com.rentavik.lib.network.beans.ResponseBean;
import com.rentavik.lib.util.Utils;

import java.util.Map;

/**
 * Adaptor for supporting Rewards ads
 */
final class RewardsScriptAdaptor extends RentavikBaseScriptAdaptor {

    private static final String SCRIPT_INTERFACE_NAME = "ScriptActivity";

    UrlProvider mUrlProvider;

    RewardsScriptAdaptor(Context resources, String adsource) {
        super(resources, adsource);
    }

    private void loadAd(boolean precached) {
        // Recorded before the view is created, because onShowOverlay later reads it to decide
        // whether to show the loading bar.
        setPrecacheInterstitialRequest(precached);
        WebViewFactory factory = new WebViewFactory(getContext(), getResponseData(),
                getFullResponse());
        factory.createImplementation(this, isFullscreen());
        if (!precached) {
            onInterstitialHtmlLoaded();
        } else {
            getWebView().setWebViewClient(new RentavikBaseScriptAdaptor.InterstitialLoadedWebViewClient());
        }
        String dataToPost = null;
        // Reference comparison. When checkParameters filled the URL from mDataToPost, both are the
        // same object, and the data is not posted again as a body. With url null and data "x",
        // postRequest gets url "x" and body null.
        if (mUrlProvider.getUrl() != mDataToPost) {
            dataToPost = mDataToPost;
        }
        postRequest(mUrlProvider.getUrl(), dataToPost);
    }

    /**
     * Checks input parameteres. It is required to have non null script or url
     * parameter in order to have non exceptional behavior
     *
     * @param parameters - input parameters
     *
     * @throws IllegalArgumentException if required parameters are not found
     */
    @Override
    protected void checkParameters(Map<String, ?> parameters)
            throws IllegalArgumentException {
        super.checkParameters(parameters);

        ResponseBean.ResponseData data = getResponseData();
        // A fresh provider is made on each checkParameters call, replacing any earlier one.
        mUrlProvider = new UrlProvider(data.getUrl());
        // rewards are always shown fullscreen
        setFullscreen(true);
        mDataToPost = data.getData();
        // With no url in the response, the response data itself becomes the URL to load.
        if (mUrlProvider.getUrl() == null) {
            mUrlProvider.setUrl(mDataToPost);
        }
        // Fails only when both the response url and data are null.
        Utils.checkNotNull(mUrlProvider.getUrl(), "Url for rewards can not be null");
    }

    @Override
    protected ScriptInterstitialOverlay<?> createFullscreenOverlay() {
        return new RewardsFullscreenOverlay((RewardsView) getWebView());
    }

    @Override
    protected View doGetNewAd() {
        loadAd(false);
        // No inline view is returned; the ad is loaded through loadAd.
        return null;
    }

    @Override
    public IRentavikAdaptor.RentavikAdType getAdType() {
        return IRentavikAdaptor.RentavikAdType.INTERSTITIAL_AD_TYPE;
    }

    @Override
    public void onShowOverlay() {
        super.onShowOverlay();
        // Only non-precached shows get the loading bar. The cast assumes the web view is a
        // LoadingAwareWebView.
        if (!isPrecacheInterstitialRequest()) {
            LoadingAwareWebView rewards = (LoadingAwareWebView) getWebView();
            rewards.showLoadingBar();

        }
    }

    @Override
    public View precacheAd() {
        LOG.logInfo(mTag, "Precache rewards banner currently not supported");
        return null;
    }

    /**
     * standard precache interstitial implementation
     */
    @Override
    public void precacheInterstitialAd() {
        loadAd(true);
    }

    /**
     * {@inheritDoc} Also exposes the created view to scripts under the
     * script interface name.
     *
     * @param adView - instance of {@link RewardsView}
     */
    @Override
    public void rewardsViewCreated(RewardsView adView) {
        super.rewardsViewCreated(adView);
        adView.addJavascriptInterface(adView, SCRIPT_INTERFACE_NAME);
    }

    @Override
    public boolean supports(String action) {
        // Only interstitial precaching is advertised; precacheAd for banners just logs and returns
        // null.
        return IRentavikAdaptor.AdaptorAction.PRECACHE_INTERSTITIAL.getCode().equals(action);
    }
}
