package com.peldador.android.utils;

import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.peldador.android.AppDelegate;
import com.peldador.android.network.core.MagicNetwork;

/**
 * A web view client that answers the HTTP authentication of the app's own web servers with the
 * app's HTTP user and password; other hosts get the default handling.
 */
public class MagicEnvironmentAuthWebViewClient extends WebViewClient {
    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        AppDelegate delegate = MagicNetwork.delegate();
        if (delegate != null && host != null
                && (host.equals(delegate.getWebServerHost()) || host.equals(delegate.getServerHost()))) {
            handler.proceed(delegate.getHttpUser(), delegate.getHttpPassword());
        } else {
            super.onReceivedHttpAuthRequest(view, handler, host, realm);
        }
    }
}
