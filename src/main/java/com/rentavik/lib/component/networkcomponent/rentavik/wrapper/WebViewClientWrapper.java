/*
 * Forwards each WebViewClient callback it overrides to an optional client given at construction.
 * Every method tolerates a null client. Void callbacks then do nothing, and the two shouldOverride
 * methods return false. equals, hashCode and toString fall back to identity, 0 and a fixed
 * message.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.wrapper;

import android.graphics.Bitmap;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Wrapper for {@link android.webkit.WebViewClient} that delegates every call
 * to the wrapped client, if there is one.
 */
public class WebViewClientWrapper extends WebViewClient {
    // wrapped web view client
    private final WebViewClient mOrigClient;

    /**
     * Constructor.
     * @param client the wrapped web view client.
     */
    public WebViewClientWrapper(final WebViewClient client) {
        // May be null; every override checks it before forwarding.
        mOrigClient = client;
    }

    @Override
    public void doUpdateVisitedHistory(final WebView view,
            final String url, final boolean isReload) {
        if (mOrigClient != null) {
            // Without a client the callback is dropped; the WebViewClient default is not called
            // either, here or in the other void callbacks.
            mOrigClient.doUpdateVisitedHistory(view, url, isReload);
        }
    }

    /**
     * With no client, the wrapper is equal to no other object.
     */
    @Override
    public boolean equals(final Object o) {
        // A wrapper always equals itself; any other argument is passed on to the client.
        return o == this || (mOrigClient != null ? mOrigClient.equals(o) : false);
    }

    @Override
    public int hashCode() {
        // With no client the hash is 0, consistent with equals matching only the wrapper itself then.
        return mOrigClient != null ? mOrigClient.hashCode() : 0;
    }

    @Override
    public void onFormResubmission(final WebView view,
            final Message dontResend, final Message resend) {
        if (mOrigClient != null) {
            mOrigClient.onFormResubmission(view, dontResend, resend);
        }
    }

    @Override
    public void onLoadResource(final WebView view, final String url) {
        if (mOrigClient != null) {
            mOrigClient.onLoadResource(view, url);
        }
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        if (mOrigClient != null) {
            mOrigClient.onPageFinished(view, url);
        }
    }

    @Override
    public void onPageStarted(final WebView view,
            final String url, final Bitmap favicon) {
        if (mOrigClient != null) {
            mOrigClient.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onReceivedError(final WebView view, final int errorCode,
            final String description, final String failingUrl) {
        // The error is forwarded with its code, description and failing URL unchanged.
        if (mOrigClient != null) {
            mOrigClient.onReceivedError(view, errorCode, description,
                    failingUrl);
        }
    }

    @Override
    public void onReceivedHttpAuthRequest(final WebView view,
            final HttpAuthHandler handler, final String host,
            final String realm) {
        if (mOrigClient != null) {
            // With a client, the handler is passed on so the client can answer the request.
            mOrigClient.onReceivedHttpAuthRequest(view, handler, host, realm);
        }
    }

    @Override
    public void onScaleChanged(final WebView view, final float oldScale,
            final float newScale) {
        if (mOrigClient != null) {
            mOrigClient.onScaleChanged(view, oldScale, newScale);
        }
    }

    @Override
    public void onTooManyRedirects(final WebView view,
            final Message cancelMsg, final Message continueMsg) {
        if (mOrigClient != null) {
            mOrigClient.onTooManyRedirects(view, cancelMsg, continueMsg);
        }
    }

    @Override
    public void onUnhandledKeyEvent(final WebView view, final KeyEvent event) {
        if (mOrigClient != null) {
            mOrigClient.onUnhandledKeyEvent(view, event);
        }
    }

    @Override
    public boolean shouldOverrideKeyEvent(final WebView view,
            final KeyEvent event) {
        // Without a client, false lets the WebView handle the key event itself.
        return mOrigClient != null ? mOrigClient.shouldOverrideKeyEvent(view,
                event) : false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view,
            final String url) {
        // Without a client, false lets the WebView load the URL itself; with one, the client's
        // answer decides.
        return mOrigClient != null ? mOrigClient.shouldOverrideUrlLoading(view,
                url) : false;
    }

    @Override
    public String toString() {
        // Without a client, a fixed message replaces the client's text.
        return mOrigClient != null ? mOrigClient.toString()
                : "Wrapped client is null";
    }
}
