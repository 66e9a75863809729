/*
 * Loads a URL in a WebView with JavaScript off, then reads back the rendered page and hands it to
 * a listener. When a page finishes, WebClient schedules itself 1500 ms later, and its run turns
 * JavaScript on and injects a script that alerts the html element's innerHTML. ChromeClient
 * intercepts that alert and calls onLoad with the markup wrapped in html tags, or calls
 * onFailedToLoad when nothing was read. The shared mCancelled flag, set by cancelLoading, stops
 * new reads from being scheduled and keeps any later alert from reaching the listener.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.html.mraid;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.view.KeyEvent;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rentavik.lib.component.networkcomponent.IActivityLifeCycleAware;
import com.rentavik.lib.component.networkcomponent.rentavik.html.LoadingAwareWebView;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
class ContentLoaderWebView extends LoadingAwareWebView implements
        IActivityLifeCycleAware {

    /**
     * Gets the page markup through onLoad, or a call to onFailedToLoad when the injected script
     * could not read it.
     */
    interface IWebContentLoadedListener {
        void onLoad(String data);

        void onFailedToLoad();
    }

    private ChromeClient mChromeClient;
    private WebClient mWebClient;
    IWebContentLoadedListener mContentLoaderListener;

    /**
     * Once true, finished pages no longer schedule a read and alerts no longer reach the listener.
     */
    volatile boolean mCancelled;

    ContentLoaderWebView(Context context) {
        super(context);
        // JavaScript stays off during the page load itself and is switched on only in
        // WebClient.run, just before the extraction script is injected.
        getSettings().setJavaScriptEnabled(false);
        mChromeClient = new ChromeClient();
        setWebChromeClient(mChromeClient);
        mWebClient = new WebClient();
        setWebViewClient(mWebClient);
    }

    /**
     * Setting the flag stops onPageFinished from scheduling reads, cancel then drops a read
     * already waiting, and destroy tears the WebView down.
     */
    void cancelLoading() {
        mCancelled = true;
        mWebClient.cancel();
        destroy();
    }

    boolean isCancelled() {
        return mCancelled;
    }

    @Override
    public void onDestroy(Activity activity) {
        destroy();
    }

    @Override
    public boolean onKey(Activity activity, int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onPause(Activity activity) {
        // WebView.onPause and onResume are public only from API 11, so older devices skip them;
        // onResume below uses the same check.
        if (Build.VERSION.SDK_INT > 10) {
            onPause();
        }
    }

    @Override
    public void onResume(Activity activity) {
        if (Build.VERSION.SDK_INT > 10) {
            onResume();
        }
    }

    void setContentLoaderListener(IWebContentLoadedListener listener) {
        this.mContentLoaderListener = listener;
    }

    private class WebClient extends WebViewClient implements Runnable {
        private final Handler mUiHandler = new Handler();

        void cancel() {
            mUiHandler.removeCallbacks(this);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (!mCancelled) {
                // Each finished page restarts the delay, and onPageStarted removes any pending
                // read, so after redirects only the last page is read.
                mUiHandler.postDelayed(this, 1500);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            cancel();
        }

        @Override
        public void run() {
            getSettings().setJavaScriptEnabled(true);

            // The try/catch leaves html null when the read fails, and alert turns that null into
            // the string "null", which onJsAlert treats as a failure.
            loadUrl("javascript:" + "var html = null; " + "try{html = "
                    + "window.document.getElementsByTagName('html')[0].innerHTML"
                    + "}catch(e){};" + "alert(html);");
        }
    }

    private class ChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message,
                JsResult result) {
            IWebContentLoadedListener listner = mContentLoaderListener;
            if (listner != null && !mCancelled) {
                // Both a null message and the literal "null" produced by alert(null) count as a
                // failed load.
                if (message != null && !"null".equals(message)) {
                    listner.onLoad("<html>" + message + "</html>");
                } else {
                    listner.onFailedToLoad();
                }
            }
            // The alert is always confirmed and true is returned, so no dialog appears, even when
            // loading is cancelled or no listener is set.
            result.confirm();
            return true;
        }
    }
}
