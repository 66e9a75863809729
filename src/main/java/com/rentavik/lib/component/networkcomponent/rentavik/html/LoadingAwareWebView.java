package com.rentavik.lib.component.networkcomponent.rentavik.html;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.rentavik.lib.component.networkcomponent.rentavik.wrapper.WebViewClientWrapper;
import com.rentavik.lib.util.UiSafeWebView;

/**
 * This webview is graphically "aware" that ads are loading. Covers itself with
 * view with progressbar and gray background, until first ad is loaded in it.
 */

public class LoadingAwareWebView extends UiSafeWebView implements View.OnTouchListener {

    /**
     * Used to trace, that initial ad is being loaded.
     */
    boolean mFirstTimeLoad = true;
    /**
     * Overlaying gray view
     */
    private FrameLayout mProgressDialogLayout;

    /**
     * Client which should notify our implementaion about page load
     */
    private class LoadingWebClient extends WebViewClientWrapper {

        LoadingWebClient(WebViewClient wrapped) {
            super(wrapped);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (mFirstTimeLoad) {
                hideLoadingBar();
            }
            mFirstTimeLoad = false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (mFirstTimeLoad) {
                showLoadingBar();
            }
        }
    }

    public LoadingAwareWebView(Context context) {
        super(context);
        setOnTouchListener(this);
        setWebViewClient(new WebViewClient());
    }

    /**
     * Removes loading progress bar if it was added
     * @return this
     */
    public LoadingAwareWebView hideLoadingBar() {
        if (mProgressDialogLayout != null) {
            removeView(mProgressDialogLayout);
            mProgressDialogLayout = null;
        }
        return this;
    }

    /**
     * Requests focus for the touched view on MotionEvent.ACTION_DOWN and
     * MotionEvent.ACTION_UP. The event is never consumed.
     *
     * @param v The touched view.
     * @param event The MotionEvent object containing full information
     * about the event.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
                if (!v.hasFocus()) {
                    v.requestFocus();
                }
                break;
        }
        return false;
    }

    /**
     * In our methods set the inner descendant of WebViewClient, so page load
     * information won't be lost
     * @param client OriginalClient
     */
    @Override
    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(new LoadingWebClient(client));
    }

    /**
     * Add loading progress bar at the center of the page, only if it was not
     * added before
     * @return this
     */
    public LoadingAwareWebView showLoadingBar() {
        if (mProgressDialogLayout == null) {
            mProgressDialogLayout = new LoadingBarView(this.getContext());
            addView(mProgressDialogLayout);
        }
        return this;
    }
}
