/*
 * Fullscreen overlay container for HTML ads that also acts as their script bridge. The constructor
 * registers it on the child web view as ScriptActivity, so page scripts can close the overlay, ask
 * for the SDK version or open an external URL. Showing and hiding set and clear the child view's
 * hosting overlay reference around the base container's behaviour.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.html;

import android.content.Intent;
import android.net.Uri;

import com.rentavik.lib.component.networkcomponent.IActivityLifeCycleAware;
import com.rentavik.lib.component.networkcomponent.rentavik.FullscreenOverlayContainer;
import com.rentavik.lib.constants.Constants;
import com.rentavik.lib.util.UiSafeWebView;

/**
 * This class provides basic implementation for fullscreen overlay for all HTML
 * based ads. It is exposed to the child view's scripts as {@link IJsBridge}.
 *
 * @param <T> - child view type
 */
public class ScriptInterstitialOverlay<T extends UiSafeWebView & IActivityLifeCycleAware> extends
        FullscreenOverlayContainer<T> implements IJsBridge {

    /**
     * Default constructor
     *
     * @param childView - showed view
     */
    public ScriptInterstitialOverlay(T childView) {
        super(childView, "rentavikScript");
        childView.addJavascriptInterface(this, "ScriptActivity");
    }

    @Override
    public void closeActivity() {
        // Posts this container as a Runnable to the handler rather than closing directly, since
        // JavaScript interface calls arrive off the UI thread.
        mHandler.post(this);
    }

    @Override
    public void getSdkVersion() {
        UiSafeWebView view = (UiSafeWebView) getChildView();

        // Calls back into the page only when the page defines window.rentavikSdkVersion; the
        // version is passed as a single-quoted string literal.
        view.loadUrl("javascript: if (window.rentavikSdkVersion != null) window.rentavikSdkVersion('"
                + Constants.SDK_VERSION + "')");
    }

    @Override
    public void hideOverlayed() {
        ((UiSafeWebView) getChildView()).setHostingOverlay(null);
        super.hideOverlayed();
    }

    @Override
    public void openExternalURL(String url) {
        if (url != null) {
            try {
                // Any failure to parse the URL or start the activity, such as no activity that
                // handles it, is logged and otherwise ignored.
                Intent urlIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url));
                getContext().startActivity(urlIntent);
            } catch (Exception e) {
                LOG.logError(TAG, e.getMessage());
            }
        } else {
            LOG.logInfo(TAG, "External url to open is NULL");
        }
    }

    @Override
    public void showOverlayed() {
        ((UiSafeWebView) getChildView()).setHostingOverlay(this);
        super.showOverlayed();
    }

}
