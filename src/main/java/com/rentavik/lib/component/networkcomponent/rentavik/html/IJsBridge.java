package com.rentavik.lib.component.networkcomponent.rentavik.html;

import android.webkit.JavascriptInterface;

/**
 * JS Bridge
 */
public interface IJsBridge {
    /**
     * Open an external URL
     * @param url navigation url
     */
    @JavascriptInterface
    void openExternalURL(String url);
    /**
     * Close the activity
     */
    @JavascriptInterface
    void closeActivity();
    /**
     * Provide the Sdk version
     */
    @JavascriptInterface
    void getSdkVersion();
}
