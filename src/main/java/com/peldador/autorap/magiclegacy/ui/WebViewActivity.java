package com.peldador.autorap.magiclegacy.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.peldador.android.network.core.MagicNetwork;
import com.peldador.autorap.R;

import java.util.Collections;

/**
 * A screen that shows a web page inside the app: the "SUPPORT_LINK" extra, or the help pages of
 * the app's web server. The subclass sets a layout with a webview, then calls initWebView.
 */
public abstract class WebViewActivity extends AppCompatActivity {

    /** The app's revision, sent with the page request so support sees which build asks. */
    protected abstract String getRevision();

    protected void initWebView() {
        WebView webView = (WebView) findViewById(R.id.webview);
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("SUPPORT_LINK");
        if (url == null) {
            url = "https://" + MagicNetwork.delegate().getWebServerHost() + "/help";
        }
        webView.loadUrl(url, Collections.singletonMap("X-App-Revision", getRevision().trim()));
    }
}
