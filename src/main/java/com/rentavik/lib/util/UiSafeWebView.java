package com.rentavik.lib.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.rentavik.lib.component.networkcomponent.rentavik.OverlayContainer;
import com.rentavik.lib.component.networkcomponent.rentavik.html.IDestroyableActivityLifecycleAware;

/**
 * WebView wrapper which posts its load calls to the UI thread when they are
 * made from another thread.
 * 
 */
public class UiSafeWebView
        extends WebView
        implements
        OverlayContainer.IOverlayListener,
        IDestroyableActivityLifecycleAware
{

    /**
     * Bound to the main looper, so posted loads run on the UI thread whatever thread the caller is
     * on.
     */
    private final Handler mUiHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile because lifecycle callbacks set it while load calls on other threads read it.
     */
    private volatile boolean mWasDestroyed;
    private boolean mInterstitial;
    private OverlayContainer< ? > mHostingOverlay;

    @SuppressLint("SetJavaScriptEnabled")
    public UiSafeWebView(final Context context)
    {
        super(context);
        // Every instance runs JavaScript.
        this.getSettings().setJavaScriptEnabled(true);
    }

    /**
     * Decides by thread name, not by looper. Below API 14 it never posts, so loads run on the
     * caller's thread.
     */
    private static boolean shouldPostInMainThread()
    {
        return (Build.VERSION.SDK_INT >= 14)
                && !Thread.currentThread().getName().equals("main");
    }

    /**
     * @return the hostingOverlay
     */
    public OverlayContainer< ? > getHostingOverlay()
    {
        return mHostingOverlay;
    }

    public boolean isInterstitial()
    {
        return mInterstitial;
    }

    /**
     * Does nothing once destroyed; otherwise loads the data, posting the call
     * to the UI thread when needed.
     * 
     * @see android.webkit.WebView#loadData(String, String, String)
     * @param data
     * @param mimeType
     * @param encoding
     */
    @Override
    public void loadData(final String data, final String mimeType,
            final String encoding)
    {
        // Once destroyed, loads are dropped without notice.
        if (!mWasDestroyed)
        {
            if (shouldPostInMainThread())
            {
                this.mUiHandler
                        .post(new SafeRunnable(this)
                        {
                            @Override
                            public void doRun()
                            {
                                UiSafeWebView.super.loadData(data, mimeType, encoding);
                            }
                        });
            }
            else
            {
                super.loadData(data, mimeType, encoding);
            }
        }
    }

    /**
     * Does nothing once destroyed; otherwise loads the data, posting the call
     * to the UI thread when needed.
     * 
     * @see android.webkit.WebView#loadDataWithBaseURL(String, String, String,
     *      String, String)
     * @param baseUrl
     * @param data
     * @param mimeType
     * @param encoding
     * @param historyUrl
     */
    @Override
    public void loadDataWithBaseURL(final String baseUrl, final String data,
            final String mimeType, final String encoding,
            final String historyUrl)
    {
        if (!mWasDestroyed)
        {
            if (shouldPostInMainThread())
            {
                this.mUiHandler
                        .post(new SafeRunnable(this)
                        {
                            @Override
                            public void doRun()
                            {
                                UiSafeWebView.super.loadDataWithBaseURL(baseUrl, data, mimeType,
                                        encoding, historyUrl);
                            }
                        });
            }
            else
            {
                super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
            }
        }
    }

    /**
     * Does nothing once destroyed; otherwise loads the url, posting the call
     * to the UI thread when needed.
     * 
     * @see android.webkit.WebView#loadUrl(String)
     * @param url
     */
    @Override
    public void loadUrl(final String url)
    {
        if (!mWasDestroyed)
        {
            if (shouldPostInMainThread())
            {
                this.mUiHandler
                        .post(new SafeRunnable(this)
                        {
                            @Override
                            public void doRun()
                            {
                                UiSafeWebView.super.loadUrl(url);
                            }
                        });
            }
            else
            {
                // Only this direct path catches exceptions, so a Webkit failure never reaches the
                // caller here.
                try
                {
                    super.loadUrl(url);
                }
                catch (final Exception e)
                {
                    // errors thrown inside Webkit are ignored
                }
            }
        }
    }

    /**
     * Marks this view as destroyed when the overlay is closed.
     */
    @Override
    public void onCloseOverlay()
    {
        // The context must be an Activity, or this cast throws ClassCastException.
        this.onDestroy((Activity) this.getContext());
    }

    @Override
    public void onDestroy(final Activity activity)
    {
        // Only sets the flag that stops later loads; WebView.destroy is not called.
        this.mWasDestroyed = true;
    }

    @Override
    protected void onDraw(final Canvas canvas)
    {
        super.onDraw(canvas);
        // On API 11+ each draw requests another, so the view redraws continuously.
        if (Build.VERSION.SDK_INT >= 11)
        {
            this.invalidate();
        }
    }

    /**
     * Never consumes the key event.
     * 
     * @param activity The activity of this WebView.
     * @param keyCode The code of the key. Currently this method
     *            always returns false (do not ignore).
     * @param event The key event; not relevant for this implementation.
     */
    @Override
    public boolean onKey(final Activity activity, final int keyCode,
            final KeyEvent event)
    {
        return false;
    }

    /**
     * Handle the key event if necessary:
     * <ul>
     * <li>Menu key is ignored for interstitials.</li>
     * </ul>
     */
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event)
    {
        // Returning true consumes MENU on interstitials, so neither super nor the activity
        // receives it.
        if (this.mInterstitial && (keyCode == KeyEvent.KEYCODE_MENU)) return true;

        return super.onKeyDown(keyCode, event);
    }

    @TargetApi(11)
    @Override
    public void onPause(final Activity activity)
    {
        // WebView.onPause and onResume are public only from API 11, so older devices skip the
        // call.
        if (Build.VERSION.SDK_INT > 10)
        {
            this.onPause();
        }
    }

    @TargetApi(11)
    @Override
    public void onResume(final Activity activity)
    {
        if (Build.VERSION.SDK_INT > 10)
        {
            this.onResume();
        }
    }

    /**
     * Called when the overlay is displayed on the screen.
     */
    @Override
    public void onShowOverlay()
    {
        // nothing to do here; just here to fulfill the interface
    }

    /**
     * @param hostingOverlay the hostingOverlay to set
     */
    public void setHostingOverlay(final OverlayContainer< ? > hostingOverlay)
    {
        this.mHostingOverlay = hostingOverlay;
    }

    /**
     * @param isInterstitial the isInterstitial to set
     */
    public void setInterstitial(final boolean isInterstitial)
    {
        this.mInterstitial = isInterstitial;
    }

    @Override
    public boolean wasDestroyed()
    {
        return this.mWasDestroyed;
    }

}
