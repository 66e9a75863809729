package com.rentavik.lib.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.rentavik.lib.RentavikSdk;
import com.rentavik.lib.component.ComponentQueue;
import com.rentavik.lib.component.ComponentQueueElement;
import com.rentavik.lib.component.FailedToShow;
import com.rentavik.lib.component.IAdaptorController;
import com.rentavik.lib.component.IRentavikAdaptor;
import com.rentavik.lib.component.IRentavikAdaptorListener;
import com.rentavik.lib.component.IInternalRentavikAdListener;
import com.rentavik.lib.component.TimeTrackData;
import com.rentavik.lib.component.preinitialize.PreinitializeManager;
import com.rentavik.lib.constants.UriConstants;
import com.rentavik.lib.conveniencelayer.RentavikAdSize;
import com.rentavik.lib.exception.InvalidRentavikViewStateException;
import com.rentavik.lib.exception.UiExceptionHandlerManager;
import com.rentavik.lib.exception.UnhandledExceptionDumpWrapper;
import com.rentavik.lib.exception.WrongThreadException;
import com.rentavik.lib.feature.FeatureFactory;
import com.rentavik.lib.feature.currency.ICurrencyManager;
import com.rentavik.lib.network.beans.RequestData;
import com.rentavik.lib.network.beans.ResponseBean;
import com.rentavik.lib.network.request.AbortableAsyncTask;
import com.rentavik.lib.network.request.IAbortableRequest;
import com.rentavik.lib.network.request.RequestManager;
import com.rentavik.lib.persistance.ResponseSaver;
import com.rentavik.lib.service.ServerConfigurationService;
import com.rentavik.lib.util.LoggerExt;
import com.rentavik.lib.util.Utils;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * RentavikView client side sdk class
 *
 */
public class RentavikView extends LinearLayout implements
        ServerConfigurationService.IServerConfigurable, IErrorAndStateListener {

    /**
     * Used both as the log tag and as the key for the RequestManager created in initializeView;
     * setZoneId later replaces that manager with one keyed by the zone id.
     */
    private static final String TAG = RentavikView.class.getSimpleName();

    /**
     * Keys read from the server configuration map in configure(); the values arrive as strings.
     */
    private static final String PUBLISHER_ID = "publisherId";
    private static final String ZONE_ID = "zoneId";
    private static final String REQUEST_THROTTLE_KEY = "throttlingInterval";
    private static final String LOG_LEVEL = "logLevel";

    /**
     * Shared by all instances and filled in by the first initializeView(); static helpers such as
     * isValidConfiguration rely on it being set.
     */
    static LoggerExt sLog;

    /**
     * Minimum time (in milliseconds) allowed between Rentavik requests.
     */
    private static int sRequestThrottle = 10_000;

    IAdaptorController mActiveController;

    /**
     * RentavikView instance id.
     */
    String mRentavikViewId;

    /**
     * Auto refresh mode. If equals to 0 - autorefresh is disabled.
     */
    int mRefreshInterval;

    ComponentQueue mCurrentQueue;

    /**
     * Cleared by a normal sendRequestForAd() but kept by a precache request, so precaching does
     * not resume a paused view.
     */
    volatile boolean mIsPaused;

    /** Listener directed from service to client. */
    IRentavikAdListener mClientListener;

    /**
     * Client targeting parameters.
     */
    private Map<String, String> mClientTargetParams;

    /** User specified in xml attributes */
    AttributeSet mAttributes;

    /**
     * Non-null while a fullscreen ad is reported as shown; onShowFullscreen sets it and
     * onHideFullscreen clears it.
     */
    IRentavikAdaptorListener.FullscreenInfo mFullscreenInfo;

    /** True when a precache request has finished successfully. */
    boolean mPrecacheRequestSuccessfullyFinished;

    /** Set when loading ad. True - if request is precache request. */
    private boolean mPrecacheRequest;

    /**
     * SystemClock.elapsedRealtime() in milliseconds when the last server request started; 0 until
     * the first request, which makes the first request pass the throttle check.
     */
    long mLastSentTime;

    /**
     * Once true it is never reset; getters then return null and request and pause calls only log.
     */
    private boolean mIsDestroyed;

    /**
     * Bound to the main looper, so refresh, timeout and client callbacks run on the UI thread
     * whichever thread posts them.
     */
    Handler mMainHandler;

    /**
     * Null means interstitial mode was never set, and the queue is then left with its own default.
     */
    private Boolean mIsInterstitial;

    /** Unwrapped data for request (parameters of request and internal IDs being changed with each request) */
    private RequestData mRequestData;

    /**
     * Refresh interval requested by server. 0 if none.
     */
    private int mServerSideRefreshInterval;

    /**
     * Holds the view state and last error; created in initializeView, so the state reads IDLE
     * before any request.
     */
    ErrorAndState mErrorAndState;

    // True while the hosting activity is hidden
    boolean mIsHidden = true;
    /**
     * Components that failed to show. Their ids are sent to the server with each request.
     */
    Set<FailedToShow> mFailedToShowComponents;
    /**
     * TimeTrackData data for time tracking. Renewed only when no precached ad is waiting to be shown.
     */
    TimeTrackData mTimeTrackData;

    /**
     * Wraps mClientListener. Updates RentavikViewState and last error
     * before forwarding callbacks to the client on the UI thread.
     */
    final IInternalRentavikAdListener mInnerWrapper = new BursltyListenerWrapper();

    /** Controls auto-refresh. */
    private final Autorefresh mRefresher = new Autorefresh(this);

    /**
     * Reference to this view for the inner listener classes.
     */
    final RentavikView mSelf;

    /**
     * Replacing either controller through its setter stops the previous one first.
     */
    private IAdaptorController mDisplayedInterstitialController;
    private IAdaptorController mDisplayedBannerController;

    /** Currently running request to server. */
    private IAbortableRequest mCurrentRequest;

    /**
     * Swapped for a new instance on every setZoneId(); the cached-response flags are carried over.
     */
    private RequestManager mRequestManager;
    /**
     * specific params for concrete network.
     * it can be one param or one with nested parameters
     */
    private final Map<String, Map<String, ?>> mCustomNetworkParams;
    /**
     * Starts as an empty map, so "selectThisCreative" is absent and null is sent unless CRID
     * params are set.
     */
    private Map<String, ?> mCustomCRIDParams;

    /**
     * @param context passed in constructor.
     * @param attrs passed in constructor.
     */
    public RentavikView(Context context, AttributeSet attrs) {
        // The order matters: the maps, handler and RequestData must exist before initializeView(),
        // because the XML configurator there calls setters that use them.
        super(context, attrs);
        // Runs before any SDK helper is used by the rest of the constructor.
        RentavikSdk.init(context);
        this.mAttributes = attrs;
        mCustomNetworkParams = new HashMap<String, Map<String, ?>>();
        mCustomCRIDParams = new HashMap<String, Object>();
        mSelf = this;
        mMainHandler = new Handler(Looper.getMainLooper());

        setClipChildren(false);
        setClipToPadding(false);

        setFocusable(true);
        setFocusableInTouchMode(true);

        setClickable(true);
        setGravity(Gravity.CENTER);

        mFailedToShowComponents = new HashSet<FailedToShow>(10);

        mRequestData = new RequestData();
        // Device and app identity fields are filled once here and then reused for every request.
        configureRequestData(context);
        // Called last so attribute-driven setters such as setZoneId find mRequestManager already
        // created.
        initializeView();
    }

    /**
     * @param context parent activity
     */
    public RentavikView(Context context) {
        this(context, null);
    }

    /**
     * Cheap null/empty check that runs before the throttle check. It throws on the first failure,
     * and the zone is checked before the publisher.
     */
    private void checkParamsValidity() {
        if (mRequestData.getZone() == null || mRequestData.getZone().length() == 0) {
            throw new InvalidRentavikViewStateException(this, "Zone not set. Set zone before.");
        }
        if (mRequestData.getPublisher() == null || mRequestData.getPublisher().length() == 0) {
            throw new InvalidRentavikViewStateException(this, "Publisher not set. Set publisher before.");
        }
    }

    /**
     * Fills the fields that stay constant for this view's lifetime. Per-request fields are set in
     * prepareRequest().
     */
    private void configureRequestData(Context context) {
        RequestData.Request requestData = mRequestData.getData();
        requestData.setUserAgentInfo(Utils.getUserAgent(context));
        requestData.setBundleId(context.getPackageName());
        requestData.setDeviceId(Utils.getDeviceId(context));
        requestData.setEncDevId(Utils.encryptedDeviceId(context));
        requestData.setAndroidId(Utils.encryptedAndroidId(context));
        requestData.setAcceptLanguage(Utils.getDeviceCurrentLanguage());
        requestData.setEncMAC(Utils.encryptedMac());
        requestData.setMac(Utils.getMacSha1());
    }

    private ComponentQueue.IQueueComponentListener createQueueListener() {
        return new RentavikViewQueueListener(this);
    }

    private static void destroyController(IAdaptorController controller) {
        if (controller != null) {
            controller.destroy();
        }
    }

    private Map<String, ?> getCridParams() {
        return mCustomCRIDParams;
    }

    private void initializeView() {
        // At this point mRentavikViewId is still null, so hashCode() returns 31 and the id becomes
        // the identity hash plus 31.
        if (getId() == NO_ID) {
            setId(super.hashCode() + hashCode());
        }
        if (sLog == null)
            sLog = LoggerExt.getInstance();
        // Listen to global internet availability
        RequestManager.addToNetworkStateWatcher(this);

        Context context = getContext();
        mErrorAndState = new ErrorAndState();
        mErrorAndState.setRentavikViewState(RentavikViewState.IDLE);
        // Must be created before the configurator runs, because setZoneId and setUseCachedResponse
        // read its response saver.
        mRequestManager = new RequestManager(context, TAG);
        if (mAttributes != null) {
            new RentavikViewConfigurator(this).configure(mAttributes);
        }
    }

    /**
     * Returns true and reports requestThrottled when the last request was sent less than
     * sRequestThrottle ms ago. For example, with a 10000 ms throttle and a request 3000 ms ago it
     * reports 7000 ms left. Otherwise it only logs and returns false.
     */
    private boolean isTooEarly() {
        // elapsedRealtime() is in milliseconds, the same unit as sRequestThrottle.
        long nanosSinceLastSent = SystemClock.elapsedRealtime() - mLastSentTime;
        int milisecRemainingUntilRequest = (int) (sRequestThrottle - nanosSinceLastSent);
        if (nanosSinceLastSent < sRequestThrottle) {
            sLog.logInfo(mRentavikViewId,
                    "Can not send request because its too early. Wait for {0} milliseconds before sending again...",
                    milisecRemainingUntilRequest);
            mInnerWrapper.requestThrottled(milisecRemainingUntilRequest);
            return true;
        } else {
            sLog.logInfo(mRentavikViewId,
                    "Sending new request to {0} with publisher id :''{1}'' and zone id : ''{2}''...",
                    UriConstants.getInstance().getPrimaryHost(), mRequestData.getPublisher(), mRequestData.getZone());
            return false;
        }
    }

    /**
     * Runs only after the throttle check passes. Both ids are logged when invalid, but when both
     * fail the exception carries the zone message, because it is assigned last.
     */
    private static void isValidConfiguration(RentavikView banner) throws InvalidRentavikViewStateException {
        RequestData requestData = banner.mRequestData;
        String publisherStr = requestData.getPublisher();
        String zoneStr = requestData.getZone();
        String errorMessage = null;
        if (!Utils.isValidRequestParam(publisherStr)) {
            sLog.logError(banner.mRentavikViewId, "Can not make request to server! Publisher id ''{0}''is not a valid publisher id. Set another!", publisherStr);
            errorMessage ="Invalid publisher id: '" + publisherStr + "'";
        }
        if (!Utils.isValidRequestParam(zoneStr)) {
            sLog.logError(banner.mRentavikViewId, "Can not make request to server! Zone id ''{0}''is not a valid zone id. Set another!", zoneStr);
            errorMessage ="Invalid zone id: '" + zoneStr + "'";
        }
        if (errorMessage != null) {
            throw new InvalidRentavikViewStateException(banner, errorMessage);
        }
    }

    /**
     * Parses the publisher targeting string from the request data and merges it into the targeting
     * map before the map is handed to the queue.
     */
    private void mergePubTargetingToClientTargetingParams(
            Map<String, String> targetingParams, RequestData requestData) {
        Utils.mergeStringStringMaps(
                targetingParams,
                Utils.parseParams(requestData.getPubTargeting()));
    }

    /**
     * Preinitialize network adaptor which represents passed in adaptorClassName.
     *
     * @param adaptorClassName network adaptor class name
     * @param config parameters configures network adaptor
     */
    @Deprecated
    public static synchronized void preinitializeNetwork(String adaptorClassName, Map<String, ?> config) {
        PreinitializeManager.preinitializeAdaptor(adaptorClassName, config);
    }


    /**
     * Sets the per-request fields. Each request gets a fresh UID, the ids of components that
     * failed to show, and the current connection type. The "selectThisCreative" CRID value must be
     * a String[] or the cast throws. The currency user id is sent only when that feature exists.
     */
    private void prepareRequest() {
        String id = Utils.generateUID();
        RequestData.Request data = mRequestData.getData();
        data.setId(id);
        // The failed ids are taken as they are now; the set is cleared only on didLoad or on an
        // empty auto-click response.
        data.setRvCR(Utils.getFailedIds(mFailedToShowComponents));
        RequestManager.ConnectionInfo connectionInfo = RequestManager
                .getConnectionInfo();
        data.setCct(connectionInfo.getCode());
        data.setCctDetailed(connectionInfo.getSubtipeName());
        // set CRIDs from custom CRID params
        data.setSelectThisCreative((String[]) mCustomCRIDParams.get("selectThisCreative"));
        ICurrencyManager manager = FeatureFactory.getCurrencyFeature();
        if (manager != null) {
            data.setAppUserId(manager.getUserId());
        }
    }

    private void setCridParams(Map<String, ?> cridParams) {
        this.mCustomCRIDParams = cridParams;
    }

    /**
     * Stops the running component queue and drops the reference. Does nothing when no queue is
     * running.
     */
    void abortCurrentQueue() {
        if (mCurrentQueue != null) {
            mCurrentQueue.stopQueue();
            sLog.logInfo(mRentavikViewId, "Queue execution stopped.");
            mCurrentQueue = null;
        }
    }

    /**
     * Aborts the in-flight server request and drops the reference. Does nothing when none is
     * running.
     */
    void abortCurrentRequest() {
        if (mCurrentRequest != null) {
            sLog.logInfo(mRentavikViewId, "Canceling previous request to rentavik server...");
            mCurrentRequest.abortRequest();
            mCurrentRequest = null;
        }
    }

    /** ServerConfigurationService.IServerConfigurable override method. Used to configure
     * publisher, zone, throttle interval and log level from information received from the server. */
    @Override
    public void configure(Map<String, Object> configParams) {
        // Applies each key only when it is present. A missing key keeps the current value.
        String publisherId = (String) configParams.get(PUBLISHER_ID);
        sLog.logDebug(mRentavikViewId, "Param 'pub' from server: {0}", publisherId);
        if (publisherId != null) {
            mRequestData.setPublisher(publisherId);
        }
        String zoneId = (String) configParams.get(ZONE_ID);
        sLog.logDebug(mRentavikViewId, "Param 'zone' from server: {0}", zoneId);
        if (zoneId != null) {
            mRequestData.setZone(zoneId);
        }
        String throttling = (String) configParams.get(REQUEST_THROTTLE_KEY);
        sLog.logDebug(mRentavikViewId, "Param 'throttlingInterval' from server: {0}", throttling);
        // sRequestThrottle is static, so a server value changes the throttle for every
        // RentavikView; an unparsable value keeps the current one.
        if (throttling != null) {
            sRequestThrottle = Utils.getIntValue(throttling, sRequestThrottle);
        }
        String logLevel = (String) configParams.get(LOG_LEVEL);
        // Integer.parseInt throws NumberFormatException on a non-numeric level, after publisher,
        // zone and throttle were already applied.
        if (logLevel != null) {
            LoggerExt.setLogLevel(Integer.parseInt(logLevel));
        }
    }

    /**
     * Destroys all underlying resources.
     */
    @Deprecated
    public void destroy() throws WrongThreadException {
        // Must run on the UI thread, because it removes views and handler callbacks.
        Utils.checkIsUiThread();
        // Runs on every call, even on an already destroyed view.
        removeAllViews();
        if (!mIsDestroyed) {
            sLog.logInfo(mRentavikViewId, "Destroying rentavik banner with {0} id...",
                    mRentavikViewId);
            // Set before teardown so that callbacks arriving during teardown are dropped by
            // postToUi().
            mIsDestroyed = true;
            AbortableAsyncTask.abortAllRequests(mRentavikViewId);
            RequestManager.removeFromNetworkStateWatcher(this);
            abortCurrentRequest();
            abortCurrentQueue();
            removeCallback(mRefresher);
            removeCallback(mLoadTimeLimit);
            destroyController(mDisplayedBannerController);
            destroyController(mActiveController);
            sLog.logInfo(mRentavikViewId, "Destroyed rentavik banner with {0} id...",
                    mRentavikViewId);
        } else {
            sLog.logWarning(mRentavikViewId, "Can not destroy banner view {0} because it has been already destroyed.",
                    mRentavikViewId);
        }
    }

    /**
     * Equality uses only mRentavikViewId, so two views with the same id, or both without one, are
     * equal; hashCode follows the same rule.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        RentavikView other = (RentavikView) obj;
        if (mRentavikViewId == null) {
            if (other.mRentavikViewId != null) {
                return false;
            }
        } else if (!mRentavikViewId.equals(other.mRentavikViewId)) {
            return false;
        }
        return true;
    }

    /**
     * Returns Java reference to your implementation of
     * IRentavikAdListener interface.
     * @return RentavikAdListener
     */
    @Deprecated
    public IRentavikAdListener getRentavikAdListener() {
        return mClientListener;
    }

    /**
     * Returns RentavikView instance id.
     * @return RentavikView instance id
     */
    @Deprecated
    public String getRentavikViewId() {
        return mRentavikViewId;
    }

    /**
     * Client targeting parameters.
     *
     * @return Map<String, String>
     */
    @Deprecated
    public Map<String, String> getClientTargetParams() {
        return mClientTargetParams;
    }

    /**
     * get Data related to creatives which were shown to the user. If none, specify an empty string.
     * Returns null if instance of this class was destroyed
     * @return String - if not null.
     */
    @Deprecated
    public String getCrParms() {
        String result = null;
        if (mIsDestroyed) {
            sLog.logWarning(mRentavikViewId, "Can not get crParms from destroyed RentavikView instance!");
        } else {
            result = mRequestData.getCrParms();
        }
        return result;
    }

    /**
     * Get custom parameters set for the specific network
     *
     * @param networkName the network name as specified by the network adaptor
     * @return Map<String, ?> the connfiguration set by Rentavik publishers
     */
    @Deprecated
    public Map<String, ?> getCustomParamsForNetwork(String networkName) {
        return mCustomNetworkParams.get(networkName);
    }

    /**
     * Retrieves DefaultSessionlife value
     * @return int
     */
    @Deprecated
    public int getDefaultSessionLife() {
        // Integer division, so 15500 ms reads back as 15 seconds.
        return mRefreshInterval / 1000;
    }

    /**
     * Every RentavikView mediator exposes the adaptor controller that is displaying
     * the ad unit.
     * @return IAdaptorController currently active and displayed
     */
    @Deprecated
    public IAdaptorController getDisplayedBannerController() {
        return mDisplayedBannerController;
    }

    /**
     * Method for getting current displayed interstitial controller.
     * @return IAdaptorController that handles interstitial displaying. null if currently
     * no interstitial is displaying.
     */
    @Deprecated
    public IAdaptorController getDisplayedInterstitialController() {
        return mDisplayedInterstitialController;
    }

    /**
     * Returns last error.
     * Returns one of {@link LastRentavikError}.
     * @return LastRentavikError
     */
    @Deprecated
    public LastRentavikError getLastError() {
        return mErrorAndState.getLastError();
    }

    /**
     * Returns minimum interval before next request can be made
     * @return int
     */
    @Deprecated
    public int getMinTimeUntilNextRequest() {
        // With a 10000 ms throttle and the last request 2500 ms ago this returns 7500. It never
        // returns a negative value.
        long nowNanos = SystemClock.elapsedRealtime();
        long remainNanos = sRequestThrottle - (nowNanos - mLastSentTime);
        return remainNanos > 0 ? (int) remainNanos : 0;
    }

    /**
     * Publisher targeting parameters for use during ad choice
     * and/or short-listing.
     *
     * @return String
     */
    @Deprecated
    public String getPubTargetingParams() {
        String result = null;
        if (mIsDestroyed) {
            sLog.logWarning(mRentavikViewId, "Can not get publisher targeting from destroyed RentavikView instance!");
        } else {
            result = mRequestData.getPubTargeting();
        }
        return result;
    }

    /**
     * Returns publisherId last set.
     * @return String publisher id
     */
    @Deprecated
    public String getPublisherId() {
        String result = null;
        if (mIsDestroyed) {
            sLog.logWarning(mRentavikViewId, "Can not get publisher id from destroyed RentavikView instance!");
        } else {
            result = mRequestData.getPublisher();
        }
        return result;
    }

    /**
     * Get unwrapped representation of data that after serialization will be put to request to server.
     * @return RequestData object.
     */
    RequestData getRequestData() {
        // Hands out a clone so callers do not work on the live request data.
        return mRequestData.clone();
    }

    /**
     * Returns RentavikViewState object.
     * Returns one of {@link RentavikViewState}.
     * @return RentavikViewState
     */
    @Deprecated
    public RentavikViewState getState() {
        return mErrorAndState.getViewState();
    }

    /**
     * Returns zone ID as string
     * @return String zone id
     */
    @Deprecated
    public String getZoneId() {
        String result = null;
        if (mIsDestroyed) {
            sLog.logWarning(mRentavikViewId, "Can not get zone id from destroyed RentavikView instance!");
        } else {
            result = mRequestData.getZone();
        }
        return result;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((mRentavikViewId == null) ? 0 : mRentavikViewId.hashCode());
        return result;
    }

    /**
     * Returns boolean value for autorefreshMode.
     * @return boolean mode
     */
    @Deprecated
    public boolean isAutorefreshMode() {
        return mRefreshInterval != 0;
    }


    /**
     * Query the state of cached Ad.
     *
     * @return true if already cached ad is now expired, false otherwise. null if no ad was precached.
     */
    @Deprecated
    public Boolean isCachedAdExpired() {
        // A tri-state result: null when no precached ad is waiting, otherwise whether the active
        // controller's ad data has expired.
        return mPrecacheRequestSuccessfullyFinished && mActiveController != null?
                Boolean.valueOf(Utils.isAdExpired(mActiveController.getCurrentAdData())) : null;
    }

    @Override
    public boolean isConstantRecepient() {
        return false;
    }

    public final boolean isDestroyed() {
        return mIsDestroyed;
    }

    /**
     * Is RentavikViw paused?
     * @return boolean
     */
    @Deprecated
    public boolean isPaused() {
        return mIsPaused;
    }

    final boolean isPrecacheRequest() {
        return mPrecacheRequest;
    }

    void notifyAboutToRequest() {
        mInnerWrapper.startRequestToServer();
    }

    /**
     * Pause the current view, in case the user switched to a different app.
     * RentavikView assumes it resides in an Activity which calls this on its onStop().
     * Same code may be put in onPause(), whatevery you preffer.
     * @throws WrongThreadException
     */
    @Deprecated
    public void onHideActivity() throws WrongThreadException {
        // Must run on the UI thread. The view starts hidden, so a call before any onShowActivity()
        // takes the already-hidden branch.
        Utils.checkIsUiThread();
        if (!mIsDestroyed) {
            // The first call stops all network work and autorefresh and pauses the banner. A
            // repeat call while hidden pauses only a fullscreen ad that is not activity based.
            if (!mIsHidden) {
                //when hiding
                mIsHidden = true;
                sLog.logDebug(mRentavikViewId, "Hiding {0} banner... Stopping autorefresh thread...", mRentavikViewId);
                abortCurrentRequest();
                abortCurrentQueue();
                AbortableAsyncTask.abortAllRequests(mRentavikViewId);
                removeCallback(mRefresher);
                if (mDisplayedBannerController != null) {
                    mDisplayedBannerController.pause();
                }
            } else {
                //when rentavikView was hidden before
                if (mFullscreenInfo != null && !mFullscreenInfo.isActivityBased()
                        && mDisplayedInterstitialController != null) {
                    mDisplayedInterstitialController.pause();
                }
                sLog.logDebug(mRentavikViewId, "Skipping onHideActivity on hidden RentavikView banner.");
            }
        } else {
            sLog.logWarning(mRentavikViewId, "Can not execute onHideActivity on destroyed or hidden RentavikView banner.");
        }
    }

    /**
     * The touch, key and trackball overrides below catch any exception from the framework
     * handling, log it and report the event as handled, so it does not reach the host app.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean superRet = false;
        try {
            superRet = super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            superRet = true;
            sLog.logWarning(TAG, Log.getStackTraceString(e));
        }
        return superRet;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean superRet = false;
        try {
            superRet = super.onKeyDown(keyCode, event);
        } catch (Exception e) {
            superRet = true;
            sLog.logWarning(TAG, Log.getStackTraceString(e));
        }
        return superRet;
    }

    @Override
    public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
        boolean superRet = false;
        try {
            superRet = super.onKeyMultiple(keyCode, repeatCount, event);
        } catch (Exception e) {
            superRet = true;
            sLog.logWarning(TAG, Log.getStackTraceString(e));
        }
        return superRet;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        boolean superRet = false;
        try {
            superRet = super.onKeyPreIme(keyCode, event);
        } catch (Exception e) {
            superRet = true;
            sLog.logWarning(TAG, Log.getStackTraceString(e));
        }
        return superRet;
    }

    @Override
    public boolean onKeyShortcut(int keyCode, KeyEvent event) {
        boolean superRet = false;
        try {
            superRet = super.onKeyShortcut(keyCode, event);
        } catch (Exception e) {
            superRet = true;
            sLog.logWarning(TAG, Log.getStackTraceString(e));
        }
        return superRet;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean superRet = false;
        try {
            superRet = super.onKeyUp(keyCode, event);
        } catch (Exception e) {
            superRet = true;
            sLog.logWarning(TAG, Log.getStackTraceString(e));
        }
        return superRet;
    }

    /**
     * Layout exceptions are logged and swallowed for the same reason.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        try {
            super.onLayout(changed, left, top, right, bottom);
        } catch (Exception e) {
            sLog.logThrowable(TAG, e);
        }
    }

    /**
     * Resume the current view, in case the user switched back to a different app.
     * RentavikView assumes it resides in an Activity which calls this on its onStart().
     * Same code may be put in onResume(), whatevery you preffer.
     * @throws WrongThreadException
     */
    @Deprecated
    public void onShowActivity() throws WrongThreadException {
        // Must run on the UI thread.
        Utils.checkIsUiThread();
        if (!mIsDestroyed) {
            // While a fullscreen ad that is not activity based is showing, only that interstitial
            // is resumed, and the view stays hidden.
            if (mFullscreenInfo == null || mFullscreenInfo.isActivityBased()) {
                if (mIsHidden) {
                    mIsHidden = false;
                    sLog.logDebug(mRentavikViewId, "{0} coming foreground...", mRentavikViewId);
                    // Re-applies the current pause flag. If the view is not paused, this schedules
                    // the next refresh through startDelayedRequest(); if it is paused, it cancels
                    // request and refresher.
                    setPaused(mIsPaused);
                    // Coming back to the foreground with activity-based fullscreen info means that
                    // fullscreen was closed, so the dismiss is reported here.
                    if (mFullscreenInfo != null) {
                        mInnerWrapper.onHideFullscreen(mFullscreenInfo);
                    }
                    if (mDisplayedBannerController != null) {
                        mDisplayedBannerController.resume();
                    }
                } else {
                    sLog.logDebug(mRentavikViewId, "Skipping onShowActivity on shown RentavikView banner.");
                }
            } else {
                //fullscreen ad not based on an activity is showing
                if (mDisplayedInterstitialController != null) {
                    mDisplayedInterstitialController.resume();
                }
            }
        } else {
            sLog.logWarning(mRentavikViewId, "Can not execute onShowActivity on destroyed RentavikView banner.");
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mInnerWrapper.viewDidChangeSize(new AdSize(h, w), new AdSize(oldh, oldw));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean superRet = false;
        try {
            superRet = super.onTouchEvent(ev);
        } catch (Exception e) {
            superRet = true;
            sLog.logWarning(TAG, Log.getStackTraceString(e));
        }
        return superRet;
    }

    @Override
    public boolean onTrackballEvent(MotionEvent event) {
        boolean superRet = false;
        try {
            superRet = super.onTrackballEvent(event);
        } catch (Exception e) {
            superRet = true;
            sLog.logWarning(TAG, Log.getStackTraceString(e));
        }
        return superRet;
    }

    @Override
    public void onWindowFocusChanged(boolean mHasFocus) {
        sLog.logDebug(mRentavikViewId, "Has focus : {0}", mHasFocus);
        super.onWindowFocusChanged(mHasFocus);
    }

    /**
     * Puts the view into caching add mode where it will pre-cache an add
     * but not display it. A <code>precacheAd</code> call is an asynchronous
     * one. The user can then call <code>sendRequestForAd</code> to show the cached ad.
     */
    @Deprecated
    public void precacheAd() {
        sLog.logDebug(mRentavikViewId, "Starting precache request...");
        // The flag is cleared in startMainQueue() once the server response is handled.
        mPrecacheRequest = true;
        sendRequestForAd();
    }

    void removeCallback(Runnable runnable) {
        mMainHandler.removeCallbacks(runnable);
    }

    /**
     * Resets default session life, disabling autorefresh.
     */
    @Deprecated
    public void resetDefaultSessionLife() {
        mRefreshInterval = 0;
    }

    void resetServerSideInterval() {
        mServerSideRefreshInterval = 0;
    }

    void resetTimeTrackData() {
        mTimeTrackData = new TimeTrackData();
    }

    /**
     * Skips the throttle and configuration checks that sendRequestForAd() performs.
     */
    void restartRequest(boolean isPrecacheRequest) {
        this.mPrecacheRequest = isPrecacheRequest;
        sLog.logInfo(mRentavikViewId, "Restarting request to server with previous data, because of previous response could not be handled.");
        startRequest();
    }

    /**
     * Configures next refresh attempt to be in provided millis time.
     * @param millis delay time in millis before refresh.
     */
    void scheduleRefresh(final int millis) {
        sLog.logInfo(mRentavikViewId, "Scheduling refresh... Rerequest in {0} millis.", millis);
        // Ensures that at most one refresh is pending.
        removeCallback(mRefresher);
        mMainHandler.postDelayed(mRefresher, millis);
    }

    /**
     * Method for making Ad requests.
     * @throws InvalidRentavikViewStateException if parameters were set incorrectly.
     * @throws WrongThreadException if this method is not called from the UI thread.
     */
    @Deprecated
    public void sendRequestForAd() throws InvalidRentavikViewStateException, WrongThreadException {
        // Validation happens before any state change except the pause flag and the time tracking
        // reset.
        Utils.checkIsUiThread();
        if (!mIsDestroyed) {
            // Time tracking is kept while a precached ad waits, so the tracking that started with
            // the precache carries into its display.
            if (!mPrecacheRequestSuccessfullyFinished) {
                resetTimeTrackData();
            }
            if (!mPrecacheRequest) { //discard pause only if we request not the precached ad
                mIsPaused = false;
            }
            checkParamsValidity();
            // A normal request with a precached ad waiting shows that ad without contacting the
            // server and without the throttle check.
            if (mPrecacheRequestSuccessfullyFinished && !mPrecacheRequest) {
                notifyAboutToRequest();
                mPrecacheRequestSuccessfullyFinished = false;
                mActiveController.setPrefetchedRequest(false);
                mActiveController.showPrecachedAd();
            } else if (!isTooEarly()) {
                isValidConfiguration(this);
                notifyAboutToRequest();
                removeCallback(mRefresher);
                // A new precache while one is waiting ends the old ad's transaction as cancelled
                // before it is replaced.
                if (mPrecacheRequestSuccessfullyFinished && mPrecacheRequest) {
                    IRentavikAdaptor adapter = mActiveController.getAdaptor();
                    adapter.endTransaction(IRentavikAdaptor.TransactionCode.CODE_CANCELLED);
                }
                startRequest();
            }

        } else {
            sLog.logWarning(mRentavikViewId, "Can not make request for new Ad because this old Rentavik View instance has been destroyed by calling destroy() method. Skip call.");
        }
    }

    /**
     * Pending load timeout. It is cleared on didLoad, on failedToDisplayAds, and on destroy.
     */
    Runnable mLoadTimeLimit;

    /**
     * Method for making ad requests with specific load timeout.
     * @param loadTimeoutMsec time (in millis) to wait for load completion.
     * @throws InvalidRentavikViewStateException if zone or publisher was not set.
     */
    @Deprecated
    public void sendRequestForAd(final int loadTimeoutMsec) throws InvalidRentavikViewStateException {
        if (!mIsDestroyed) {
            checkParamsValidity();
            // Drops any earlier timeout first, so that only one timer is ever pending.
            removeCallback(mLoadTimeLimit);
            mLoadTimeLimit = null;
            // A timeout of zero or less means the load has no time limit.
            if (loadTimeoutMsec > 0) {
                mLoadTimeLimit = new Runnable() {
                    @Override
                    public void run() {
                        sLog.logWarning(mRentavikViewId, "Finishing request due load timeout {0}.", loadTimeoutMsec);
                        abortCurrentRequest();
                        abortCurrentQueue();
                        setLastError(LastRentavikError.REQUEST_TIMED_OUT);
                        mInnerWrapper.failedToDisplayAds();
                    }
                };

                mMainHandler.postDelayed(mLoadTimeLimit, loadTimeoutMsec);
            }
            sendRequestForAd();
        } else {
            sLog.logWarning(mRentavikViewId, "Can not make request for new Ad because this old Rentavik View banner instance has been destroyed by calling destroy() method. Skip call.");
        }
    }

    void setActiveController(IAdaptorController activeController) {
        this.mActiveController = activeController;
    }

    /**
     * Sets size of ad requested.
     * @param adSize dimensions to request
     */
    public void setAdSize(RentavikAdSize adSize) {
        if (adSize != null) {
            mRequestData.getData().setAdSize(adSize.toString());
        }
    }

    /**
     * Set the RentavikAdListener
     *
     * @param listener optional listener for Rentavik Ad Events
     */
    @Deprecated
    public void setRentavikAdListener(IRentavikAdListener listener) {
        mClientListener = listener;
    }

    /**
     * Sets RentavikView instance id. A null id is logged and ignored.
     * @param rentavikViewId as a String
     */
    @Deprecated
    public void setRentavikViewId(String rentavikViewId) throws InvalidRentavikViewStateException {
        if (rentavikViewId == null) {
            sLog.logError("RentavikSDK", "Can not set null rentavik view id!");
        } else {
            this.mRentavikViewId = rentavikViewId;
        }
    }

    @Override
    public void setRentavikViewState(RentavikViewState mState) {
        mErrorAndState.setRentavikViewState(mState);
    }

    /**
     * There are a number of custom targeting paramaters that you can set
     * for your client.  See Rentavik custom targeting paramaters.
     *
     * @param clientTargetParams param source
     */
    @Deprecated
    public void setClientTargetParams(Map<String, String> clientTargetParams) {
        this.mClientTargetParams = clientTargetParams;
    }

    /**
     * Set crParams string data.
     * @param crParms data related to creatives which were shown to the user. If none, specify an empty string.
     */
    @Deprecated
    public void setCrParms(String crParms) {
        if (crParms == null) {
            sLog.logError(mRentavikViewId, "Can not set null as crParms!");
        } else {
            mRequestData.setCrParms(crParms);
        }
    }

    /**
     * Set custom parameters for the specific network
     *
     * @param networkName the network name as specified by the network adaptor
     * @param params the connfiguration set by Rentavik publishers
     */
    @Deprecated
    public void setCustomParamsForNetwork(String networkName, Map<String, ?> params) {
        // A null or empty network name, or null params, is ignored; the same name replaces its
        // earlier params.
        if (networkName != null && !"".equals(networkName) && params != null) {
            mCustomNetworkParams.put(networkName, params);
        }
    }

    /**
     * When autorefresh mode is set the view will periodically fetch new
     * ad content.  The automatic refresh will continue until the
     * application calls <code>resetDefaultSessionLife</code>.
     * @param sec time in seconds
     */
    @Deprecated
    public void setDefaultSessionLife(int sec) {
        // The interval is raised to at least the throttle. For example, 5 s with a 10000 ms
        // throttle becomes 10000 ms.
        int interval = sec * 1000;
        if (interval >= sRequestThrottle) {
            mRefreshInterval = interval;
        } else {
            mRefreshInterval = sRequestThrottle;
            sLog.logWarning(mRentavikViewId, "Interval can not be less than {0} millis! It was set to {0} millis.", sRequestThrottle);
        }
    }

    /**
     * Method for settings current displaying banner controller.
     * @param displayedController
     */
    @Deprecated
    public void setDisplayedBannerController(IAdaptorController displayedController) {
        // The previous controller is stopped before it is replaced. Passing the same controller
        // stops it too.
        if (mDisplayedBannerController != null) {
            mDisplayedBannerController.stop();
        }
        mDisplayedBannerController = displayedController;
    }

    /**
     * Method for settings current displaying interstitial controller.
     * @param displayedController
     */
    @Deprecated
    public void setDisplayedInterstitialController(IAdaptorController displayedController) {
        if (mDisplayedInterstitialController != null) {
            mDisplayedInterstitialController.stop();
        }
        mDisplayedInterstitialController = displayedController;
    }

    public void setInterstitalMode(boolean value) {
        this.mIsInterstitial = value;
    }

    /**
     * Stores the last Rentavik error that occured.
     * @param lastError
     */
    @Override
    public void setLastError(LastRentavikError lastError) {
        mErrorAndState.setLastError(lastError);
    }

    /**
     * Sets max ad size. Provided values are only validated and scaled;
     * they are not used for request.
     * @param adWidth -
     * @param adHeight -
     */
    @Deprecated
    public void setMaxAdSize(int adWidth, int adHeight) {
        sLog.logDebug(mRentavikViewId, "Setting max ad size to: {0}x{1}", adWidth, adHeight);
        if (adWidth <= 0 && adHeight <= 0) {
            sLog.logError(mRentavikViewId, "Invalid max ad size provided: width = {0}, height = {1}!", adWidth, adHeight);
        } else {
            int width = (int) Utils.scale(adWidth);
            int height = (int) Utils.scale(adHeight);
        }
    }

    /**
     * Pause RentavikView
     * @param paused true - if view is paused, false - to resume
     * @throws WrongThreadException
     */
    @Deprecated
    public void setPaused(boolean paused) throws WrongThreadException {
        Utils.checkIsUiThread();
        if (!mIsDestroyed) {
            // Pausing cancels the in-flight request and autorefresh but leaves a running queue.
            // Resuming schedules the next refresh rather than requesting at once.
            mIsPaused = paused;
            if (mIsPaused) {
                sLog.logDebug(mRentavikViewId, "Rentavik view {0} has been paused.", mRentavikViewId);
                abortCurrentRequest();
                removeCallback(mRefresher);
            } else {
                sLog.logDebug(mRentavikViewId, "Rentavik view {0} has been resumed.", mRentavikViewId);
                startDelayedRequest();
            }
        } else {
            sLog.logWarning(mRentavikViewId, "Can not pause/unpause destroyed RentavikView instance!");
        }
    }

    final void setPrecacheRequest(boolean isPrecacheRequest) {
        this.mPrecacheRequest = isPrecacheRequest;
    }

    /**
     * Publisher targeting parameters for use during ad choice
     * and/or short-listing.
     *
     * @param targetingParams param source
     */
    @Deprecated
    public void setPubTargetingParams(String targetingParams) {
        if (targetingParams == null) {
            sLog.logError(mRentavikViewId, "Can not set null as custom targeting parameters!");
        } else {
            mRequestData.setPubTargeting(targetingParams);
        }
    }

    /**
     * Used to assign the publisher the ad requests should be made on the
     * behalf of.  In advanced publisher configurations, you may need to set
     * this properly for the correct ads being returned in the server response.
     *
     * @param publisherId -
     */
    @Deprecated
    public void setPublisherId(String publisherId) {
        if (publisherId == null) {
            sLog.logError(mRentavikViewId, "Can not set null publisher id!");
        } else {
            // Re-initialises the server configuration service only when the publisher actually
            // changes, and registers this view so configure() receives its settings.
            if (!publisherId.equals(mRequestData.getPublisher())) {
                mRequestData.setPublisher(publisherId);
                ServerConfigurationService.initService(getContext(), publisherId);
                ServerConfigurationService.addRecipient(this);
            }
        }
    }

    void setServerSideRefreshInterval(int time) {
        mServerSideRefreshInterval = time;
    }

    /**
     * Sets if SDK is allowed to save and load responses from server automatically.
     * @param allowed if true, SDK will save and load cached responses from server
     */
    @Deprecated
    public void setUseCachedResponse(boolean allowed) {
        ResponseSaver<ResponseBean> responseSaver = mRequestManager.getResponseSaver();
        responseSaver.setAllowedToLoad(allowed);
        responseSaver.setAllowedToSave(allowed);
    }

    /**
     * Sets zoneId as string
     * @param zoneId zoneId
     */
    @Deprecated
    public void setZoneId(String zoneId) {
        if (zoneId == null) {
            sLog.logError(mRentavikViewId, "Can not set null zone id!");
        } else {
            mRequestData.setZone(zoneId);
            // A new manager is created per zone. The save and load flags are copied so that
            // setUseCachedResponse survives a zone change.
            RequestManager tempManager = new RequestManager(getContext(), zoneId);
            tempManager.getResponseSaver().setAllowedToSave(mRequestManager.getResponseSaver().isAllowedToSave());
            tempManager.getResponseSaver().setAllowedToLoad(mRequestManager.getResponseSaver().isAllowedToLoad());
            mRequestManager = tempManager;

            // Registers this view for UI exception handling once a zone is known.
            UiExceptionHandlerManager.addRentavikView(mSelf);
        }
    }

    /**
     * Starts delayed request for Ad.
     * Method for activating delayed request call.
     * When called does nothing if view is paused or
     * start delayed request if next request interval is greater than 0.
     * @throws WrongThreadException if this method is not called from UI thread.
     */
    @Deprecated
    public void startDelayedRequest() throws WrongThreadException {
        Utils.checkIsUiThread();
        // Nothing is scheduled while the view is paused, hidden or destroyed. That includes the
        // initial hidden state before onShowActivity().
        if (mIsPaused || mIsHidden || mIsDestroyed) {
            if (mRefreshInterval > 0) {
                sLog.logInfo(mRentavikViewId, "Can not continue. Rentavik is paused or hidden or destroyed.");
            }
        } else {
            if (!mIsDestroyed) {
                int refreshInterval;
                // A server-requested interval takes precedence over the client interval.
                if (mServerSideRefreshInterval > 0) {
                    refreshInterval = mServerSideRefreshInterval;
                } else {
                    refreshInterval = mRefreshInterval;
                }
                // The refresher receives the server session length before it is reset below.
                mRefresher.setServerSideSessionLength(mServerSideRefreshInterval);
                if (refreshInterval > 0) {
                    //refresh
                    scheduleRefresh(refreshInterval);
                    // The server interval is used once. Later cycles fall back to mRefreshInterval
                    // unless the server sends a new one.
                    resetServerSideInterval();
                }
            } else {
                sLog.logInfo(mRentavikViewId, "Old burslty view has been destroyed. Skip" +
                        " delayed request for it.");
            }
        }
    }
    /**
     * Called with the parsed server response. The request is finished at this point, and
     * mPrecacheRequest is cleared on every path.
     */
    void startMainQueue(Collection<ComponentQueueElement> elements, RequestData requestData, Map<String, String> targetingParams, boolean autoClick) {
        mCurrentRequest = null;
        if (!mIsDestroyed) {
            // An empty response builds no queue; it is reported as no fill only when autoClick is
            // set, and otherwise no callback fires.
            if (!elements.isEmpty()) {
                mCurrentQueue = new ComponentQueue(elements,
                        requestData, this, mRequestManager.getResponseSaver());
                mCurrentQueue.setRentavikAdListener(mInnerWrapper);
                mCurrentQueue.setFaildToShowCollector(mFailedToShowComponents);
                mCurrentQueue.setComponentChangeListener(createQueueListener());
                mCurrentQueue.setTimeTrackData(mTimeTrackData);

                mergePubTargetingToClientTargetingParams(targetingParams, requestData);

                mCurrentQueue.setExplicitParams(targetingParams);
                mCurrentQueue.setCustomNetworkParams(mCustomNetworkParams);
                // The interstitial mode is forwarded only when it was set explicitly.
                if (mIsInterstitial != null) {
                    mCurrentQueue.setInterstitialMode(mIsInterstitial);
                }
                mCurrentQueue.execute();

            } else if (autoClick) {
                // An empty auto-click response also clears the failed-to-show history.
                mFailedToShowComponents.clear(); // because we got empty response we do not need history.
                mInnerWrapper.failedToDisplayAds();
            }
        } else {
            sLog.logInfo(mRentavikViewId, "No sense in parsing server response because old banner has been destroyed.");
        }
        // Reset even when the view was destroyed or the response was empty.
        mPrecacheRequest = false;
    }

    void startRequest() {
        // A fresh request id and the current failed ids are set before the data is cloned below.
        prepareRequest();
        // The throttle counts from the start of the request, not from when it completes.
        mLastSentTime = SystemClock.elapsedRealtime();
        // Earlier work is aborted before the new request starts, so that responses and queues do
        // not overlap.
        abortCurrentRequest();
        abortCurrentQueue();
        // A clone is sent rather than the live object, so setters called while the request is in
        // flight do not change it.
        mCurrentRequest = mRequestManager.makeAdRequest(
                new RequestManager.RequestDataObject<ResponseBean>(
                        UriConstants.SINGLE_AD_URI,
                        mRequestData.clone(),
                        mRentavikViewId,
                        new AdRequestCallback(this), ResponseBean.class));
    }

    @Override
    public String toString() {
        return getRentavikViewId();
    }

    private class BursltyListenerWrapper implements IInternalRentavikAdListener {

        private static final String INNER_LISTENER = " INNER LISTENER";

        /**
         * After destroy(), client callbacks are dropped, but the state and error updates made
         * before this call still apply.
         */
        private void postToUi(SafeInvoker invoker) {
            if (!mIsDestroyed) {
                mMainHandler.post(invoker);
            } else {
                sLog.logDebug(mRentavikViewId, "callback ignored as RentavikView was destroyed");
            }
        }

        @Override
        public void adNetworkDismissFullScreen(final String networkName) {
            // State and error are updated at once on the calling thread; only the client callback
            // is posted.
            setRentavikViewState(RentavikViewState.IDLE);
            setLastError(LastRentavikError.OK);

            sLog.logDebug(mRentavikViewId + INNER_LISTENER, "adNetworkDismissFullScreen({0})", networkName);
            postToUi(new SafeInvoker(mClientListener, mRentavikViewId) {

                @Override
                void invoke() {
                    mClientListener.adNetworkDismissFullScreen(networkName);
                }

                @Override
                public void run() {
                    // Runs before the client callback. When the dismiss came through
                    // onShowActivity's own path, the view is already shown and this call is
                    // skipped.
                    onShowActivity(); // restore from banner stopped mode
                    super.run();
                }

            });
        }

        @Override
        public void adNetworkPresentFullScreen(final String networkName) {
            setRentavikViewState(RentavikViewState.SHOWING);
            setLastError(LastRentavikError.OK);

            sLog.logDebug(mRentavikViewId + INNER_LISTENER, "adNetworkPresentFullScreen({0})", networkName);

            postToUi(new SafeInvoker(mClientListener, mRentavikViewId) {
                @Override
                void invoke() {
                    mClientListener.adNetworkPresentFullScreen(networkName);
                }
                @Override
                public void run() {
                    // Puts the banner into hidden mode before the client callback, stopping
                    // autorefresh while the fullscreen ad is up.
                    onHideActivity();
                    super.run();
                }
            });
        }

        @Override
        public void adNetworkWasClicked(final String networkName) {
            sLog.logDebug(mRentavikViewId + INNER_LISTENER, "adNetworkWasClicked({0})", networkName);

            postToUi(new SafeInvoker(mClientListener, mRentavikViewId) {
                @Override
                void invoke() {
                    mClientListener.adNetworkWasClicked(networkName);
                }
            });
        }

        @Override
        public void attemptingToLoad(final String networkName) {
            sLog.logDebug(mRentavikViewId + INNER_LISTENER, "attemptingToLoad({0})", networkName);
            // Wraps the active controller for uncaught UI exceptions during loading;
            // finishRequestToServer() cleans this up.
            UiExceptionHandlerManager.registerHandler(
                    new UnhandledExceptionDumpWrapper(
                            mActiveController));
            postToUi(new SafeInvoker(mClientListener, mRentavikViewId) {
                @Override
                void invoke() {
                    mClientListener.attemptingToLoad(networkName);
                }
            });
        }

        @Override
        public void didLoad(final String networkName, final boolean isInterstitial) {
            sLog.logDebug(mRentavikViewId + INNER_LISTENER, "didLoad({0},{1})", networkName, isInterstitial);
            // The queue has finished, so no abort is needed later.
            mCurrentQueue = null;
            setRentavikViewState(RentavikViewState.SHOWING);
            setLastError(LastRentavikError.OK);
            mFailedToShowComponents.clear(); //everything is loaded
            // Schedules the next autorefresh. It runs before the timeout is removed and before the
            // client callback is posted.
            startDelayedRequest();
            // A successful load cancels the pending load timeout.
            removeCallback(mLoadTimeLimit);
            postToUi(new SafeInvoker(mClientListener, mRentavikViewId) {
                @Override
                void invoke() {
                    mClientListener.didLoad(networkName, isInterstitial);
                }
            });
            finishRequestToServer();
        }

        @Override
        public void didPrecacheAd(final String networkName) {
            sLog.logDebug(mRentavikViewId + INNER_LISTENER, "didPrecacheAd({0})", networkName);
            mCurrentQueue = null;
            // No refresh is scheduled here; the cached ad waits for sendRequestForAd().
            mPrecacheRequestSuccessfullyFinished = true;
            setLastError(LastRentavikError.OK);
            setRentavikViewState(RentavikViewState.PRECACHED);
            postToUi(new SafeInvoker(mClientListener, mRentavikViewId) {
                @Override
                void invoke() {
                    mClientListener.didPrecacheAd(networkName);
                }
            });
            finishRequestToServer();
        }

        @Override
        public void failedToDisplayAds() {
            sLog.logDebug(mRentavikViewId + INNER_LISTENER, "failedToDisplayAds()");
            setRentavikViewState(RentavikViewState.IDLE);
            setLastError(LastRentavikError.NO_FILL);
            removeCallback(mLoadTimeLimit);

            startDelayedRequest(); // keep autorefreshing even on no fill
            postToUi(new SafeInvoker(mClientListener, mRentavikViewId) {
                @Override
                void invoke() {
                    mClientListener.failedToDisplayAds();
                }
            });
            finishRequestToServer();
        }

        @Override
        public void failedToLoad(final String networkName) {
            sLog.logDebug(mRentavikViewId + INNER_LISTENER, "failedToLoad({0})", networkName);
            postToUi(new SafeInvoker(mClientListener, mRentavikViewId) {
                @Override
                void invoke() {
                    mClientListener.failedToLoad(networkName);
                }
            });
        }

        @Override
        public void finishRequestToServer() {
            // This only warns. The callback is still delivered when the view is not shown.
            if (!mSelf.isShown()) {
                sLog.logWarning(mRentavikViewId + INNER_LISTENER, "Rentavik view isn't visible, "
                        + "therefore no ads will be visible until you attach the view to a view root or set visibility to VISIBLE.");
            }
            sLog.logDebug(mRentavikViewId + INNER_LISTENER, "finishRequestToServer()");
            postToUi(new SafeInvoker(mClientListener, mRentavikViewId) {
                @Override
                void invoke() {
                    mClientListener.finishRequestToServer();
                }
            });
            // Removes the handlers registered in attemptingToLoad().
            UiExceptionHandlerManager.cleanUp();
        }

        @Override
        public void onCollapse() {
            sLog.logDebug(mRentavikViewId, "onCollapse()");
            postToUi(new SafeInvoker(mClientListener, mRentavikViewId) {
                @Override
                void invoke() {
                    mClientListener.onCollapse();
                }
            });
            onHideFullscreen(mFullscreenInfo);
        }

        @Override
        public void onExpand(final boolean isFullscreen) {
            sLog.logDebug(mRentavikViewId, "onExpand({0})", isFullscreen);
            postToUi(new SafeInvoker(mClientListener, mRentavikViewId) {
                @Override
                void invoke() {
                    mClientListener.onExpand(isFullscreen);
                }
            });
            // Falls back to "Unknown network" when no controller is active.
            String networkName = mActiveController != null ? mActiveController.getNetworkName() : "Unknown network";
            onShowFullscreen(new IRentavikAdaptorListener.FullscreenInfo(networkName, false));
        }

        @Override
        public void onHide() {
            sLog.logDebug(mRentavikViewId, "onHide()");
            postToUi(new SafeInvoker(mClientListener, mRentavikViewId) {
                @Override
                void invoke() {
                    mClientListener.onHide();
                }
            });
        }

        @Override
        public void onHideFullscreen(IRentavikAdaptorListener.FullscreenInfo fullscreenInfo) {
            // Guarded so the dismiss is reported only once per fullscreen, even if it is hidden
            // from several paths.
            if (mFullscreenInfo != null) {
                mFullscreenInfo = null;
                mDisplayedInterstitialController =  null;
                adNetworkDismissFullScreen(fullscreenInfo.getNetworkName());
            }
        }

        @Override
        public void onShow() {
            sLog.logDebug(mRentavikViewId, "onShow()");
            postToUi(new SafeInvoker(mClientListener, mRentavikViewId) {
                @Override
                void invoke() {
                    mClientListener.onShow();
                }
            });
        }

        @Override
        public void onShowFullscreen(IRentavikAdaptorListener.FullscreenInfo fullscreenInfo) {
            // Present is reported only on the change from no fullscreen to fullscreen; the stored
            // info is always replaced.
            if (mFullscreenInfo == null) {
                adNetworkPresentFullScreen(fullscreenInfo.getNetworkName());
            }
            mFullscreenInfo = fullscreenInfo;
        }

        @Override
        public void requestThrottled(final int millisTillRequest) {
            sLog.logDebug(mRentavikViewId + INNER_LISTENER, "requestThrottled({0})", millisTillRequest);
            // A throttled request leaves a waiting precached ad reported as PRECACHED rather than
            // IDLE.
            if (mErrorAndState.getViewState() != RentavikViewState.PRECACHED) {
                setRentavikViewState(RentavikViewState.IDLE);
            }
            setLastError(LastRentavikError.THROTTLE);

            postToUi(new SafeInvoker(mClientListener, mRentavikViewId) {
                @Override
                void invoke() {
                    mClientListener.requestThrottled(millisTillRequest);
                }
            });
        }

        @Override
        public void startRequestToServer() {
            sLog.logDebug(mRentavikViewId + INNER_LISTENER, "startRequestToServer()");
            if (mPrecacheRequest) {
                setRentavikViewState(RentavikViewState.PRECACHING);
            } else {
                setRentavikViewState(RentavikViewState.RETRIEVING);
            }
            // When a precached ad is shown, no server request is sent, so the server leg is not
            // timed.
            if (!mPrecacheRequestSuccessfullyFinished) {
                mTimeTrackData.requestSentToNetwork("server");
            }

            postToUi(new SafeInvoker(mClientListener, mRentavikViewId) {
                @Override
                void invoke() {
                    mClientListener.startRequestToServer();
                }
            });
        }

        @Override
        public void viewDidChangeSize(final AdSize nextSize, final AdSize currentSize) {
            sLog.logDebug(mRentavikViewId, "viewDidChangeSize(new - w:{0}, h: {1}, old - w:{2}, h: {3})",
                          nextSize.getWidth(), nextSize.getHeight(),
                          currentSize.getWidth(), currentSize.getHeight());
            postToUi(new SafeInvoker(mClientListener, mRentavikViewId) {
                @Override
                void invoke() {
                    mClientListener.viewDidChangeSize(nextSize, currentSize);
                }
            });
        }
    }
}
