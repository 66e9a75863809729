/*
 * A WebViewClient that turns URL loads in the ad's web view into ad clicks. The web view never
 * navigates itself: each load stores its URL in the URL provider and passes it to the click
 * handler. After one click, further loads are ignored for three seconds, until this object,
 * scheduled as a Runnable on a one-thread executor, opens the gate again. The rich media callbacks
 * are forwarded to an optional wrapped listener; with none set, boolean callbacks return false and
 * void ones do nothing.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.html;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rentavik.lib.component.AbstractAdaptor;
import com.rentavik.lib.component.IRentavikAdaptorListener;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

class RedirectClickListener extends WebViewClient implements IRichMediaAdListener,
        Runnable {

    /**
     * Milliseconds during which URL loads after a click are dropped; also used as the executor's
     * idle keep-alive time.
     */
    private static final int CLICKABLE_DELAY = 3000;
    private IRichMediaAdListener mOriginalListener;
    private final RedirectAwareClickHandler mClickHandler;
    private final UrlProvider mUrlProvider;
    /**
     * One scheduler per instance, used only to run this object's run() after the delay.
     */
    private final ScheduledExecutorService mService = createService();
    /**
     * volatile because it is cleared on the web view's callback thread and set again on the
     * executor thread.
     */
    private volatile boolean mClickable = true;

    RedirectClickListener(AbstractAdaptor.AdaptorListenerWrapper wrapper, String adsourceName,
            boolean fullscreen, UrlProvider provider) {
        mClickHandler = new RedirectAwareClickHandler(wrapper, adsourceName,
                fullscreen);
        this.mUrlProvider = provider;
    }

    private static ScheduledExecutorService createService() {
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
        executor.setKeepAliveTime(CLICKABLE_DELAY, TimeUnit.MILLISECONDS);
        // Lets even the single core thread end after 3000 ms idle, so a listener with no pending
        // task holds no thread.
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    private void doClick(String url) {
        // The provider is given the URL before the handler runs, so it already holds the URL while
        // the click is handled.
        mUrlProvider.setUrl(url);
        mClickHandler.click(url);
    }

    IRentavikAdaptorListener getAdaptorListener() {

        return mClickHandler.getListener();
    }

    String getNetworkName() {

        return mClickHandler.getNetworkName();
    }

    /**
     * @return the richMediaListener
     */
    public IRichMediaAdListener getRichMediaListener() {

        return mOriginalListener;
    }

    @Override
    public void handleRequest(String url) {

        if (mOriginalListener != null) {
            mOriginalListener.handleRequest(url);
        }
    }

    boolean isFullscreen() {

        return mClickHandler.isFullscreen();
    }

    @Override
    public void onClick(String url) {

        if (mOriginalListener != null) {
            mOriginalListener.onClick(url);
        }
        // Runs even when no wrapped listener is set, and after it when one is; this path ignores
        // the mClickable gate.
        doClick(url);
    }

    @Override
    public boolean onEventFired() {

        // Short-circuits to false when no wrapped listener is set; the other boolean callbacks
        // follow the same rule.
        return mOriginalListener != null && mOriginalListener.onEventFired();
    }

    @Override
    public boolean onExpand() {

        return mOriginalListener != null && mOriginalListener.onExpand();
    }

    @Override
    public boolean onExpandClose() {

        return mOriginalListener != null && mOriginalListener.onExpandClose();
    }

    @Override
    public void onHide() {

        if (mOriginalListener != null) {
            mOriginalListener.onHide();
        }
    }

    /**
     * Notify the host application that a page has finished loading. This method
     * is called only for the main frame. When onPageFinished() is called, the
     * rendering picture may not be updated yet.
     *
     * @param view
     *            The webview initiating the callback.
     * @param url
     *            The url of the page.
     */
    @Override
    public void onPageFinished(WebView view, String url) {

        super.onPageFinished(view, url);
    }

    @Override
    public boolean onReady() {

        return mOriginalListener != null && mOriginalListener.onReady();
    }

    @Override
    public boolean onResize() {

        return mOriginalListener != null && mOriginalListener.onResize();
    }

    @Override
    public boolean onResizeClose() {

        return mOriginalListener != null && mOriginalListener.onResizeClose();
    }

    @Override
    public void onShow() {

        if (mOriginalListener != null) {
            mOriginalListener.onShow();
        }
    }

    @Override
    public void onTouchEvent() {

        if (mOriginalListener != null) {
            mOriginalListener.onTouchEvent();
        }
    }

    @Override
    public void run() {

        // Runs 3000 ms after a click that shouldOverrideUrlLoading let through, and reopens the
        // gate.
        mClickable = true;
    }

    /**
     * @param richMediaListener
     *            the richMediaListener to set
     */
    public void setRichMediaListener(IRichMediaAdListener richMediaListener) {

        this.mOriginalListener = richMediaListener;
    }

    @Override
    public void setStatisticsSender(StatisticsSender sender) {
        if (mOriginalListener != null) {
            mOriginalListener.setStatisticsSender(sender);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Example: loads at 0 ms and 1000 ms give one click, since the first closes the gate;
        // run() reopens it at 3000 ms, so a load at 3500 ms clicks again.
        if (mClickable) {
            doClick(url);
            mClickable = false;
            mService.schedule(this, CLICKABLE_DELAY, TimeUnit.MILLISECONDS);
        }
        // true in every case, so the web view never loads the URL itself, even while clicks are
        // held back.
        return true;
    }

}
