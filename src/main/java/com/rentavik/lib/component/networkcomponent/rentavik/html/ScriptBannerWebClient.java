/*
 * Extends the throttled click listener for banner ads so that page loads are reported to the
 * adaptor listener. A finished page reports didLoad, and a load error reports failedToLoad with a
 * message built from the failing URL and description. Resource loads and page starts are only
 * logged. Navigation clicks keep the behaviour inherited from RedirectClickListener.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.html;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.rentavik.lib.component.AbstractAdaptor;
import com.rentavik.lib.util.LoggerExt;

/**
 * {@link android.webkit.WebViewClient} for script banners which reports
 * load results to the adaptor listener
 */

class ScriptBannerWebClient extends RedirectClickListener {

    private static final LoggerExt LOG = LoggerExt.getInstance();
    private static final String TAG = ScriptBannerWebClient.class.getSimpleName();

    ScriptBannerWebClient(AbstractAdaptor.AdaptorListenerWrapper listener,
            String adserverName, boolean fullscreen, UrlProvider urlProvider) {
        super(listener, adserverName, fullscreen, urlProvider);
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        LOG.logDebug(TAG, "onLoadResource: {0}", url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Does not call super, and has no first-load guard, so didLoad is sent for every page
        // finish the client receives.
        getAdaptorListener().didLoad(getNetworkName(), isFullscreen());
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        LOG.logDebug(TAG, "onPageStarted: {0}", url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode,
                                String description, String failingUrl) {
        String msg = "Failed to load " + failingUrl + " because of " + description;
        LOG.logError(TAG, msg);
        getAdaptorListener().failedToLoad(getNetworkName(), isFullscreen(), msg);
    }
}
