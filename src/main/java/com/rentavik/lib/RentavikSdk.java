package com.rentavik.lib;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.rentavik.lib.cache.CacheManager;
import com.rentavik.lib.component.AdaptorFactoryCache;
import com.rentavik.lib.constants.RentavikProperties;
import com.rentavik.lib.constants.Constants;
import com.rentavik.lib.downloadtracker.DownloadTrackingManager;
import com.rentavik.lib.exception.RentavikSdkNotInitializedException;
import com.rentavik.lib.exception.UiExceptionHandlerManager;
import com.rentavik.lib.exception.WrongThreadException;
import com.rentavik.lib.feature.FeatureFactory;
import com.rentavik.lib.feature.dtracker.IDownloadTracker;
import com.rentavik.lib.feature.testflight.TestFlightComponent;
import com.rentavik.lib.network.beans.cookie.CookieManager;
import com.rentavik.lib.network.request.AbortableAsyncTask;
import com.rentavik.lib.network.request.RequestManager;
import com.rentavik.lib.service.HostsProviderManager;
import com.rentavik.lib.service.SdCardWatchingService;
import com.rentavik.lib.service.ServerConfigurationService;
import com.rentavik.lib.util.LoggerExt;
import com.rentavik.lib.util.ManifestValidator;
import com.rentavik.lib.util.Utils;

public class RentavikSdk {

    private static final String TAG = RentavikSdk.class.getSimpleName();

    private static final String NOT_INITIALIZED_MESSAGE = "Call RentavikSdk.init(context) method first!";

    /**
     * Volatile so a flag set by init on one thread is seen by callers on other threads. It is
     * cleared only when init fails, and never by shutdown.
     */
    private static volatile boolean sIsInitialized = false;

    private static LoggerExt sLog;


    /**
     * Get SDK version.
     * 
     * @return SDK version string
     * @throws RentavikSdkNotInitializedException SDK is not initialized.
     */
    public static String getSdkVersion() throws RentavikSdkNotInitializedException {
        if (!sIsInitialized) {
            throw new RentavikSdkNotInitializedException(NOT_INITIALIZED_MESSAGE);
        }
        return Constants.SDK_VERSION;
    }

    /**
     * Initialize SDK.<br>
     * It is required to call this method before any other calls of SDK.<br>
     * 
     * @param applicationContext Application context.
     */
    public static void init(final Context applicationContext) throws WrongThreadException {
        // Checked first, so a call off the UI thread throws before any setup step runs. Utils'
        // check can't serve here: it reads the context that setup sets.
        if (!Thread.currentThread().equals(applicationContext.getMainLooper().getThread())) {
            throw new WrongThreadException("Code must be invoked from the UI thread");
        }
        // Set before any setup step, because setWebViewRedneringPriority below throws unless it is
        // already true. If a later step throws, the flag is cleared again.
        sIsInitialized = true;
        try {
            // Keeps the application context rather than the caller's context, so an activity passed in
            // is not held by the SDK.
            Context localContext = applicationContext.getApplicationContext();
            RentavikProperties.initProperties(localContext);
            FeatureFactory.init(localContext);

            if (sLog == null) {
                sLog = LoggerExt.getInstance();
            }

            Utils.getUserAgentString(localContext);
            ManifestValidator.validate(localContext);

            Utils.initCCSString(localContext);

            // Must come before setWebViewRedneringPriority, which builds its WebView from
            // Utils.getApplicationContext().
            Utils.setApplicationContext(localContext);

            UiExceptionHandlerManager.init();

            RequestManager.initRquestManager(localContext);

            HostsProviderManager.init(localContext);

            CookieManager.initCookieManager(localContext);

            setWebViewRedneringPriority(WebSettings.RenderPriority.LOW);

            Constants.getInstance();

            TestFlightComponent.prepareToFlight();
            final IDownloadTracker dtracker = FeatureFactory.getDTrackFeature();
            if (dtracker != null) {
                dtracker.sendDTRequestIfNeeded(localContext);
            }
        } catch (Throwable t) {
            sIsInitialized = false;
            throw t;
        }

        sLog.logDebug(TAG, "Rentavik SDK was successfully initilaized.");
    }

    /**
     * SDK helper method. Should not be used by Rentavik client. Set WebView rendering 
     * priority
     *
     * @param priority priority
     */
    public static void setWebViewRedneringPriority(final WebSettings.RenderPriority priority) throws RentavikSdkNotInitializedException {
        if (!sIsInitialized) {
            throw new RentavikSdkNotInitializedException(NOT_INITIALIZED_MESSAGE);
        }
        // The WebView exists only to reach its settings and is not kept.
        WebView webView = new WebView(Utils.getApplicationContext());
        webView.getSettings().setRenderPriority(priority);
    }

    /**
     * This method must be called TO FINALIZE all the work.<br>
     * Must be called on the UI thread.
     * 
     * Like this:
     * 
     * <code><pre>
     * &#064;Override
     * public void onDestroy() {
     *     RentavikSdk.shutdown(this);
     * }
     * </pre></code>
     * 
     * @param context {@link android.app.Activity} context.
     */
    public static void shutdown(final Context context) throws WrongThreadException {
        // Checked first, so a call off the UI thread throws before anything is released.
        Utils.checkIsUiThread();

        RequestManager.shutdown(context);
        UiExceptionHandlerManager.cleanUp();
        SdCardWatchingService.stopWatching();
        AbortableAsyncTask.abortAllRequests("IP list request");
        AbortableAsyncTask.abortAllRequests(DownloadTrackingManager.TAG);
        ServerConfigurationService.shutdown();
        // Releases only the caches that have not been collected, then empties the registry.
        CacheManager.releaseCaches();
        AdaptorFactoryCache.destroy();
    }

    /**
     * Returns SDK init status
     *
     * @return true if has been initialized, false if NOT
     */
    public static boolean wasInit() {
        // Stays true after shutdown, because shutdown never resets the flag.
        return sIsInitialized;
    }
}
