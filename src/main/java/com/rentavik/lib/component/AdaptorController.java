/*
 * Drives one ad-network adaptor from a server response to a shown, precached or failed ad. start()
 * rejects expired creative data, creates the AdaptorListener and runs ParseParamsAsyncTask, which
 * parses the network's parameters in the background. On the result it adds extra keys to them,
 * starts the adaptor transaction, attaches the listener and either asks for a new view or
 * precaches one. Results come back through handleSuccessToLoad, notifyFailed or handleErrorFlow,
 * which notify the listeners, the parent RentavikView and the track request sender. Views live in
 * the shared ViewHolder, in an ad slot and a precached slot, and are swapped into the parent on
 * the main thread. The volatile mDestroyed flag stops pending async and posted work once destroy()
 * has run.
 */
package com.rentavik.lib.component;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rentavik.lib.component.networkcomponent.HierarchyAwareLayout;
import com.rentavik.lib.component.networkcomponent.rentavik.RentavikFullscreenActivity;
import com.rentavik.lib.component.networkcomponent.rentavik.FullscreenOverlayContainer;
import com.rentavik.lib.component.networkcomponent.rentavik.OverlayContainer;
import com.rentavik.lib.feature.networks.IAdaptorFactory;
import com.rentavik.lib.network.ResponseObject;
import com.rentavik.lib.network.beans.AdaptorVersion;
import com.rentavik.lib.network.beans.DestinationType;
import com.rentavik.lib.network.beans.RequestData;
import com.rentavik.lib.network.beans.ResponseBean;
import com.rentavik.lib.network.beans.TrackClickRequest;
import com.rentavik.lib.network.beans.TrackClickResult;
import com.rentavik.lib.network.beans.TrackShowRequest;
import com.rentavik.lib.network.beans.UserAgentInfo;
import com.rentavik.lib.network.beans.cookie.CookieManager;
import com.rentavik.lib.network.request.SafeAsyncTask;
import com.rentavik.lib.persistance.ResponseSaver;
import com.rentavik.lib.service.ServerConfigurationService;
import com.rentavik.lib.ui.RentavikView;
import com.rentavik.lib.ui.LastRentavikError;
import com.rentavik.lib.util.LoggerExt;
import com.rentavik.lib.util.Utils;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import junit.framework.Assert;

//Test private
class AdaptorController implements IAdaptorController, OverlayContainer.IOverlayListener,
        ServerConfigurationService.IServerConfigurable {

    static final LoggerExt LOG = LoggerExt.getInstance();

    //random number to attach to the newly created view
    private static final SecureRandom SECURE_RANDOM = new SecureRandom();
    /**
     * Key read from the server settings map in configure(); only the exact value of
     * GESTURE_ON_FLAG turns gesture debugging on.
     */
    private static final String FLAG_GESTURE_DEBUG = "gestureDebug";
    private static final String GESTURE_ON_FLAG = "on";

    //Test private
    final IRentavikAdaptor mAdaptor;
    /**
     * Built in the constructor with user agent and application version; sendTrackShowRequest adds
     * the timing list before each show.
     */
    final TrackShowRequest mTrackShowRequest;

    //lifecycle listener with callbacks for controller
    private IComponentQueueLifecycleListener mLifeCycleListener;
    //internal listener to push all events
    private IInternalRentavikAdListener mRentavikListener;
    //builtin adapter listener which is passed to the implementation
    AdaptorListener mAdaptorListener;

    /*
     * Volatile accessor is assigned because this flag gets set by another thread.
     */
    volatile boolean mDestroyed;

    //ids
    //Test private
    String mTag;
    /**
     * Forms mTag together with mNetworkName, and is one of the two fields equals() and hashCode()
     * compare.
     */
    private String mRentavikViewId;
    /**
     * Comes from the creative's feed name when present, so it can differ from getNetworkName(),
     * which always asks the adaptor.
     */
    String mNetworkName;
    /**
     * Carries the encrypted device id set in the constructor.
     */
    private final TrackClickRequest mTrackClickRequest;

    //parsed parms from str from response
    ResponseObject mParams;

    /**
     * Supplies the adaptor and SDK versions reported into the user agent info.
     */
    private final IAdaptorFactory mFactory;

    /**
     * Holds the current ad view and a separate precached view; getView() and ViewSwitcher prefer
     * the precached one when both are set.
     */
    private final ViewHolder mViewHolder;

    /**
     * Collects creatives that failed before this one; a copy goes to the lifecycle listener on
     * success or failure and the list is then cleared.
     */
    private List<FailedToShow> mFailedToShow;

    /**
     * Taken from the config but can be replaced later through setResponseSaver().
     */
    private ResponseSaver<ResponseBean> mResponseSaver;
    private TimeTrackData mTimeTrackData;

    //client target params map
    private Map<String, String> mClientTargetParams;

    /**
     * While false the controller handles the ad as a banner, unless the creative forces
     * interstitial display.
     */
    boolean mIsInterstitial;
    /**
     * Set only once by setParent(); later calls leave the first parent in place.
     */
    RentavikView mParent;
    /**
     * When true, views go into the precached slot and nothing is shown until showPrecachedAd().
     */
    boolean mIsPrefetchRequest;

    /**
     * Bound to the main looper so ViewSwitcher changes the view hierarchy on the UI thread,
     * whichever thread calls showComponent().
     */
    private final Handler mUiThread;

    /**
     * Holds the full response, the current creative data and the request data; getCurrentAdData()
     * reads from here.
     */
    private ComponentState mCurrentState;

    //custom parameters for network: usually these parameters needed for initialization part of adaptor.
    private Map<String, ?> mCustomNetworkParams;
    /**
     * Boxed so that null means "not set"; the value is passed to the adaptor only when set.
     */
    private Boolean mIsInterstitialMode;

    private final Context mContext;

    private TrackRequestSender mTrackRequestSender;

    /**
     * Recreated with the tag in setRentavikViewId; logAll() runs at success, failure and before
     * handling the response.
     */
    Utils.DebugWrapper mDebugger;

    private boolean mIsDebugGestureOn;

    /**
     * The order matters: mAdaptor must be set before getNetworkName() is called, mNetworkName and
     * mTrackRequestSender must exist before setRentavikViewId builds the tag and updates the
     * sender.
     */
    AdaptorController(ControllerConfig config) {
        mAdaptor = config.getAdaptor();
        mContext = config.getContext();
        mFactory = config.getFactory();
        mResponseSaver = config.getResponseSaver();
        mTimeTrackData = config.getTimeTrackData();

        // store the network name, adaptor and sdk versions
        UserAgentInfo.addAdaptorInfo(new AdaptorVersion(getNetworkName(),
                mFactory.getAdaptorVersion(), mFactory.getSdkVersion()));

        //bind to MAIN UI thread
        mUiThread = new Handler(Looper.getMainLooper());

        //final topology of the view
        mViewHolder = new ViewHolder();

        //initialize TrackShow request
        mTrackShowRequest = new TrackShowRequest();
        final TrackShowRequest.Request showRequest = mTrackShowRequest.getData();
        showRequest.setUserAgentInfo(Utils.getUserAgent(mContext));
        showRequest.setApplicationVersion(Utils.getApplicationVersionName());

        //initialize TrackClick request
        mTrackClickRequest = new TrackClickRequest();
        mTrackClickRequest.getData().setEncDevId(Utils.encryptedDeviceId(mContext));

        mFailedToShow = new ArrayList<FailedToShow>();

        // setup required data to display ad
        final String network = config.getCreativeData().getFeedName();
        // For example, a null feed name falls back to the adaptor's own network name.
        mNetworkName = network == null ? mAdaptor.getNetworkName() : network;

        // Must come before setRentavikViewId below, which calls setRentavikViewId() on this
        // sender.
        mTrackRequestSender = new TrackRequestSender(this);
        createControllerState(config);
        setRentavikViewId(config.getRentavikViewId());
        // Registers for server configuration callbacks, which arrive in configure().
        ServerConfigurationService.addRecipient(this);
    }

    /**
     * The exact negation of isInterstitial(), so a forced interstitial is not registered with the
     * parent as a banner.
     */
    private boolean bannerShown() {
        return !isInterstitial();
    }

    /**
     * A view that is already attached could not be placed inside the new HierarchyAwareLayout
     * built by wrap(); a null view passes the check.
     */
    private static void checkHasNoParent(final View view) throws IllegalStateException {
        if (view != null && view.getParent() != null)
            throw new IllegalStateException("View MUST NOT have a parent!");
    }

    private void createControllerState(final ControllerConfig config) {
        mCurrentState = new ComponentState();
        mCurrentState.setFullResponse(config.getResponseBean());
        mCurrentState.setResponseData(config.getCreativeData());
        mCurrentState.setRequestData(config.getRequestData());
    }

    /**
     * True only when the creative's interstitial code is exactly 1; null or any other value means
     * no forcing.
     */
    private boolean forceInterstitial() {
        final Integer code = getCurrentAdData().getIsInterstital();
        return (code != null && code.intValue() == 1);
    }

    private ResponseBean getFullResponse() {
        return mCurrentState.getFullResponse();
    }

    /**
     * Returns null for expired data. If the response came from the cache, the saved last response
     * is also deleted so it is not loaded again.
     */
    private ResponseBean.ResponseData getNotExpiredResponseData() {
        ResponseBean.ResponseData data = getCurrentAdData();
        if (Utils.isAdExpired(data)) {
            LOG.logDebug(mTag, "Ad expired {0}.", data);
            if (getFullResponse().isIsLoadedFromCache())
                mResponseSaver.deleteLastResponse();

            data = null;
        }
        return data;
    }

    /**
     * Prefers the creative's own session length; otherwise reads "sessionLength" from the parsed
     * params. For example, the String "30" becomes 30, "abc" logs a warning and leaves null, and
     * any other type also gives null.
     */
    private Number getSessionLength(final ResponseObject parms) {
        Number sessionLength = getCurrentAdData().getSessionLength();
        if (sessionLength == null) {
            final Object length = parms.get("sessionLength");
            try {
                if (length instanceof Number) {
                    sessionLength = (Number)length;
                } else if (length instanceof String) {
                    sessionLength = Integer.parseInt((String)length);
                }
            } catch (final Exception e) {
                LOG.logWarning(mTag, "sessionLength is not a number.");
            }
        }
        return sessionLength;
    }

    private boolean handleAsBanner() {
        return !mIsInterstitial;
    }

    /**
     * Logs the params that caused the failure and the stack trace, marks ERROR_PROCESSING_PARAMS
     * on the parent and reports failedToLoad through the adaptor listener with the throwable's
     * message.
     */
    static void handleErrorFlow(final AdaptorController controller, final Throwable th) {
        final String trace = Log.getStackTraceString(th);
        final String response = controller.mParams != null ? controller.mParams.toString() : null;
        //LOG CAUSED RESPONSE FOR DEBUGGING
        LOG.logError(controller.mTag, "Caught an exception while showing ad for {0} component.\n" +
            "Caused response: {1}",
            controller.mNetworkName,
            response);
        LOG.logError(controller.mTag, "Stacktrace : {0}", trace);
        //notify controller about failure to load
        controller.mParent.setLastError(LastRentavikError.ERROR_PROCESSING_PARAMS);
        controller.mAdaptorListener.failedToLoad(
            controller.mNetworkName,
            controller.mIsInterstitial,
            th.getMessage());
    }

    /**
     * In prefetch mode an interstitial adaptor precaches internally and no view is stored, while
     * other types fill the precached slot. Otherwise getNewAd() fills the ad slot. Each view is
     * wrapped in a HierarchyAwareLayout, and a null view stays null.
     */
    static void handleServerResponse(final AdaptorController controller) {
        final IRentavikAdaptor adaptor = controller.mAdaptor;
        final ViewHolder viewHolder = controller.mViewHolder;
        final IRentavikAdaptor.RentavikAdType adType = adaptor.getAdType();
        if (controller.isPrefetchRequest()) {
            if (adType == IRentavikAdaptor.RentavikAdType.INTERSTITIAL_AD_TYPE) {
                adaptor.precacheInterstitialAd();
            } else {
                final View view = adaptor.precacheAd();
                checkHasNoParent(view);
                viewHolder.setPrecachedAdView(wrap(controller, adaptor, view));
            }
        } else {
            final View view = adaptor.getNewAd();
            checkHasNoParent(view);
            viewHolder.setAdView(wrap(controller, adaptor, view));
        }
    }

    /**
     * Applies only to non-prefetch requests and only to a positive length with a lifecycle
     * listener present; for example, a length of 0 leaves autorefresh unchanged.
     */
    private void initAutorefresh(final ResponseObject parms) {
        if (!mIsPrefetchRequest) {
            final Number sessionLength = getSessionLength(parms);
            //auto refresh
            final IComponentQueueLifecycleListener lifeCycleListener = getLifeCycleListener();
            if (sessionLength != null && sessionLength.intValue() > 0 && lifeCycleListener != null) {
                LOG.logInfo(mTag, "Session length presents in response: {0}. " +
                    "Overriding current autorefresh state...", sessionLength);
                lifeCycleListener.startAutorefreshByParam(sessionLength.intValue());
            }
        }
    }

    /**
     * Works out to mIsInterstitial || forceInterstitial(). For example, mIsInterstitial false with
     * code 1 gives true, false with code 0 gives false, and true gives true either way.
     */
    private boolean isInterstitial() {
        return (handleAsBanner() && forceInterstitial()) || !handleAsBanner();
    }

    /**
     * Registers this controller with the parent as the displayed banner or interstitial, shows the
     * view and ends the adaptor transaction as a success. The failed list is copied before it is
     * passed on because it is cleared right after.
     */
    private void notifySuccessfullyShowed() {
        if (bannerShown()) {
            mParent.setDisplayedBannerController(this);
        } else {
            mParent.setDisplayedInterstitialController(this);
        }
        mRentavikListener.didLoad(mNetworkName, isInterstitial());
        mTimeTrackData.gotResponseFromNetwork();
        showComponent();
        mDebugger.logAll();
        mAdaptor.endTransaction(IRentavikAdaptor.TransactionCode.CODE_SUCCESS);
        mLifeCycleListener.successToshow(new ArrayList<FailedToShow>(mFailedToShow));
        mFailedToShow.clear();
    }

    /**
     * Stores the cookies that came with the current creative through CookieManager.
     */
    private void saveCookies() {
        if (null != mCurrentState) {
            CookieManager.saveCookies(getCurrentAdData().getCookie());
        }
    }

    /**
     * Saves only when the saver allows it and the creative is a third-party SDK one. The full
     * response object's data is replaced by just the current creative before saving, which changes
     * the object held in mCurrentState.
     */
    private void saveSuccessResponse() {
        //RESPONSE SAVING LOGIC!
        if (mResponseSaver.isAllowedToSave()) {
            final com.rentavik.lib.network.beans.ResponseBean savedResponse = getFullResponse();
            final ResponseBean.ResponseData data = getCurrentAdData();
            if (Utils.isThirdPartySDK(data)) {
                savedResponse.setData(new ResponseBean.ResponseData[] {
                    data,
                });
                mResponseSaver.saveLastResponse(savedResponse);
            }
        }
    }

    private void sendTrackClickRequest(final String redirectUrl) {
        mTrackRequestSender.onClick(redirectUrl);
    }

    /**
     * For example, view id "v1" and network "netA" give the tag "v1 adaptor controller -> netA",
     * which also names the debugger.
     */
    private void setRentavikViewId(final String viewId) {
        mRentavikViewId = viewId;
        final String hash = " adaptor controller -> ";
        mTag = mRentavikViewId + hash + mNetworkName;
        mDebugger = Utils.DebugWrapper.getDebugger(mTag);
        mTrackRequestSender.setRentavikViewId();
    }

    /**
     * Returns null for a null view so callers store an empty slot rather than an empty wrapper.
     */
    private static ViewGroup wrap(final AdaptorController controller, final IRentavikAdaptor adaptor, final View view) {
        return view != null ? new HierarchyAwareLayout(
            controller.mContext,
            view,
            adaptor) : null;
    }

    /**
     * Does nothing without current creative data; otherwise records publisher, zone and creative
     * id for the later lifecycle report.
     */
    void addComponentToFailedCollector() {
        final ResponseBean.ResponseData data = getCurrentAdData();
        if (null != data) {
            final RequestData reqData = mCurrentState.getRequestData();
            mFailedToShow.add(new FailedToShow(
                reqData.getPublisher(),
                reqData.getZone(),
                data.getCrid()));
        }
    }

    /**
     * Logs and skips when the parent or view is missing or the controller is destroyed. Otherwise
     * it gives the view a random id made non-negative by Math.abs in most cases and adds it to the
     * parent.
     */
    void addComponentToParent(final View view) {
        if (mParent == null || view == null || mDestroyed) {
            LOG.logError(
                mTag,
                "Parent or component view is NULL or has been destroyed! Can not add component  to parent.");
        } else {
            view.setId(Math.abs(SECURE_RANDOM.nextInt()));
            mParent.addView(view);
        }
    }

    /**
     * Stores the params before the null check so handleErrorFlow can log them. It adds optional
     * keys and then starts the adaptor transaction with the combined map.
     */
    void beginTransaction(final ResponseObject parms) {
        mParams = parms;
        // The exception is caught in ParseParamsAsyncTask.onPostExecute and routed to
        // handleErrorFlow.
        if (parms == null) throw new IllegalStateException("Error parsing server paramters");

        //add clientTargetingParams if they are specified
        if (mClientTargetParams != null && mClientTargetParams.size() > 0) {
            // An empty map is not added, so the adaptor sees either no key or non-empty targeting.
            parms.put("clientTargetingParams", mClientTargetParams);
        }

        //add custom network params
        if (mCustomNetworkParams != null) {
            LOG.logInfo(mTag, "Set custom adapter parameters for network: {0}", mNetworkName);
            // Custom params are keyed by this controller's network name, so an adaptor reads its
            // own entry.
            parms.put(mNetworkName, mCustomNetworkParams);
        }

        //add interstitial mode if it set
        if (mIsInterstitialMode != null) {
            parms.put("isCodeValueInterstitial", mIsInterstitialMode);
            LOG.logInfo(mTag, "Set iterstitial mode {0} for network: {1}", mIsInterstitialMode, mNetworkName);
        }

        //add request ad size if it set
        final String[] adSizes = mCurrentState.getRequestData().getData().getAdSize();
        // Set only for exactly one requested size; for example, two sizes add no key at all.
        if (adSizes != null && adSizes.length == 1) {
            parms.put("adSizeCodeValue", adSizes[0]);
            LOG.logInfo(mTag, "Set ad size {0} for network: {1}", adSizes[0], mNetworkName);
        }

        //add flag to override hardware acceleration
        final Boolean forceHardwareAcceleration = Utils.forceHardwareAccelerationTo(mCurrentState.getResponseData());
        // Null means the creative does not override hardware acceleration, so no key is added.
        if (forceHardwareAcceleration != null) {
            parms.put("OverrideHardwareAccelerationTo", forceHardwareAcceleration);
        }

        //start transaction for concrete implementation
        mAdaptor.startTransaction(parms);
    }

    /**
     * Reports the click and sends the TrackClick request with the listener's redirect URL. When
     * the destination type is None, any active fullscreen activity held by weak reference is
     * finished.
     */
    @Override
    public void click() {
        mRentavikListener.adNetworkWasClicked(mNetworkName);
        //send TrackClick request
        sendTrackClickRequest(mAdaptorListener.getClickRedirectUrl());
        final Integer destType = getCurrentAdData().getDestType();
        // Calling equals on the enum value keeps a null destination type false rather than
        // throwing.
        if (DestinationType.None.getValue().equals(destType)) {
            if (RentavikFullscreenActivity.sActiveActivity != null) {
                final Activity activity = RentavikFullscreenActivity.sActiveActivity.get();
                if (null != activity) {
                    //close fullscreen activity
                    activity.finish();
                }
            }
        }
    }

    /**
     * A missing key gives null, which turns gesture debugging off; a non-String value would fail
     * the cast.
     */
    @Override
    public void configure(final Map<String, Object> settings) {
        final String gestureState = (String) settings.get(FLAG_GESTURE_DEBUG);

        LOG.logDebug(mTag, "New value for gestureState: {0}", gestureState);
        this.setIsDebugGestureOn(GESTURE_ON_FLAG.equals(gestureState));
    }

    /**
     * Empty by default; no shown code calls it.
     */
    protected void defaultPostClickCallback(final TrackClickResult result) {
    }

    /**
     * The flag is read by ViewSwitcher and ParseParamsAsyncTask, which skip their remaining work
     * once it is set.
     */
    @Override
    public void destroy() {
        //mark destroy event to skip
        //further processing for parsing
        mDestroyed = true;
        mAdaptor.destroy();
    }

    /**
     * Compares view id and getNetworkName() null-safely, matching the fields hashCode() uses;
     * mNetworkName from the feed is not part of the comparison.
     */
    @Override
    public boolean equals(final Object obj) {
        boolean result = true;
        if (this == obj) {
            result = true;
        } else if (obj == null) {
            result = false;
        } else if (getClass() != obj.getClass()) {
            result = false;
        } else {
            final AdaptorController other = (AdaptorController) obj;
            if (getViewId() == null) {
                if (other.getViewId() != null) {
                    result = false;
                }
            } else if (!getViewId().equals(other.getViewId())) {
                result = false;
            }

            if (getNetworkName() == null) {
                if (other.getNetworkName() != null) {
                    result = false;
                }
            } else if (!getNetworkName().equals(other.getNetworkName())) {
                result = false;
            }
        }
        return result;
    }

    /**
     * Runs before beginTransaction, so the adaptor receives the component state and context in its
     * params.
     */
    protected void fillUpWithCurrentResponseData(final ResponseObject parms) {
        if (parms != null) {
            parms.put("componentState", mCurrentState);
            parms.put("context", getContext());
        }
    }

    @Override
    public IRentavikAdaptor getAdaptor() {
        return mAdaptor;
    }

    @Override
    public IInternalRentavikAdListener getBursltlyAdListener() {
        return mRentavikListener;
    }

    Context getContext() {
        return mContext;
    }

    @Override
    public ResponseBean.ResponseData getCurrentAdData() {
        return mCurrentState.getResponseData();
    }

    ComponentState getCurrentState() {
        return mCurrentState;
    }

    /**
     * The task holds this controller only weakly; the result arrives in onPostExecute.
     */
    protected void getDataForComponent() {
        new ParseParamsAsyncTask(this).execute();
    }

    public IAdaptorFactory getFactory() {
        return mFactory;
    }

    IComponentQueueLifecycleListener getLifeCycleListener() {
        return mLifeCycleListener;
    }

    @Override
    public String getNetworkName() {
        return mAdaptor.getNetworkName();
    }

    TrackClickRequest getTrackClickRequest() {
        return mTrackClickRequest;
    }

    /**
     * Prefers the precached view, so after prefetching the cached ad is the one shown.
     */
    View getView() {
        final View precached = mViewHolder.getPrecachedAdView();
        return precached == null ? mViewHolder.getAdView() : precached;
    }

    @Override
    public String getViewId() {
        return mRentavikViewId;
    }

    /**
     * The response is saved in both modes. In prefetch mode only the precache is reported;
     * otherwise cookies are saved, the ad is shown and then tracked.
     */
    void handleSuccessToLoad() {
        saveSuccessResponse();
        //PRECACHING MODE ONLY - do not show any view
        if (isPrefetchRequest()) {
            handleSuccessToPrecache();
        } else {
            saveCookies();
            notifySuccessfullyShowed();
            sendTrackShowRequest();
        }
    }

    /**
     * Reports the precache and stamps timing, but sets no view in the parent.
     */
    void handleSuccessToPrecache() {
        LOG.logInfo(mTag,
            "Component was created in prefetch mode. It will not be shown until request next ad.");
        mRentavikListener.didPrecacheAd(mNetworkName);
        mTimeTrackData.gotResponseFromNetwork();
    }

    /**
     * Combines the same two values equals() compares as 31 * (31 + viewIdHash) + nameHash, with
     * null counted as 0.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((getViewId() == null) ? 0 : getViewId().hashCode());
        return prime * result + ((getNetworkName() != null) ? getNetworkName().hashCode() : 0);
    }

    /**
     * Removes every child of the parent so the next component can be added in its place.
     */
    @Override
    public void hideComponent() {
        mParent.removeAllViews();
    }

    @Override
    public boolean isConstantRecepient() {
        return false;
    }

    /**
     * Returns false for null params. Otherwise it sets up autorefresh as a side effect and, for
     * prefetch only, rejects an unknown ad type and allows an interstitial only if the adaptor
     * supports interstitial precaching. Any other type continues.
     */
    boolean isContinueProcessing(final ResponseObject parms) {
        boolean result = parms != null;

        if (result) {
            initAutorefresh(parms);
            //PREFETCHED SUITS
            if (mIsPrefetchRequest) {
                final IRentavikAdaptor.RentavikAdType adType = mAdaptor.getAdType();
                if (adType == IRentavikAdaptor.RentavikAdType.UNKNOWN_AD_TYPE) {
                    result = false;
                    LOG.logInfo(
                        mTag,
                        "Current adaptor does not support precaching because RentavikAdType "
                            + "returned from adaptor is RentavikAdType.UNKNOWN_AD_TYPE.");
                } else if (adType == IRentavikAdaptor.RentavikAdType.INTERSTITIAL_AD_TYPE) {
                    result = mAdaptor.supports(IRentavikAdaptor.AdaptorAction.PRECACHE_INTERSTITIAL.getCode());
                    if (!result) {
                        LOG.logInfo(
                            mTag,
                            "Current adaptor does not support interstitial precaching.");
                    }
                }
            }
        }
        return result;
    }

    public boolean isDebugGestureOn() {
        return mIsDebugGestureOn;
    }

    @Override
    public boolean isPrefetchRequest() {
        return mIsPrefetchRequest;
    }

    /**
     * Ends the transaction as failed. A saved (cached) response reports failedToDisplayAds instead
     * of passing the failed list to the lifecycle listener; the list is cleared either way.
     */
    void notifyFailed(final boolean isResponseSaved) {
        mDebugger.logAll();
        mAdaptor.endTransaction(IRentavikAdaptor.TransactionCode.CODE_FAILED);
        mRentavikListener.failedToLoad(mNetworkName);
        mTimeTrackData.gotResponseFromNetwork();
        if (!isResponseSaved)
            mLifeCycleListener.failedToShow(new ArrayList<FailedToShow>(mFailedToShow));
        else
            mRentavikListener.failedToDisplayAds();
        mFailedToShow.clear();
    }

    /**
     * Called by the overlay container set up in showComponent when a forced interstitial closes.
     */
    @Override
    public void onCloseOverlay() {
        mRentavikListener.onHideFullscreen(new IRentavikAdaptorListener.FullscreenInfo(mNetworkName, true));
    }

    /**
     * Paired with onCloseOverlay; both pass the network name with the flag true.
     */
    @Override
    public void onShowOverlay() {
        mRentavikListener.onShowFullscreen(new IRentavikAdaptorListener.FullscreenInfo(mNetworkName, true));
    }

    @Override
    public void pause() {
        mAdaptor.pause();
    }

    @Override
    public void resume() {
        mAdaptor.resume();
    }

    /**
     * Attaches the collected timing list to the show request before the sender sends it.
     */
    void sendTrackShowRequest() {
        if (mTrackShowRequest != null) {
            final TrackShowRequest.Request showRequest = mTrackShowRequest.getData();
            showRequest.setTimeTrackData(mTimeTrackData.getTimeTrackList());
        }
        mTrackRequestSender.onShow();
    }

    /**
     * mAdaptorListener is created in start(), so this must follow start() or the adaptor gets
     * null.
     */
    void setAdaptorListener() {
        mAdaptor.setAdaptorListener(mAdaptorListener);
    }

    /**
     * The JUnit assertion throws on null, so the listener used by every notification is never null
     * after this call.
     */
    @Override
    public void setBursltlyAdListener(final IInternalRentavikAdListener listener) {
        Assert.assertNotNull("Rentavik listener can not be null", listener);
        mRentavikListener = listener;
    }

    @Override
    public void setClientTargetParams(final Map<String, String> clientTargetParams) {
        mClientTargetParams = clientTargetParams;
    }

    @Override
    public void setCustomNetworkParams(final Map<String, ?> parms) {
        mCustomNetworkParams = parms;
    }

    @Override
    public void setInterstitialMode(final boolean isInterstitial) {
        mIsInterstitialMode = isInterstitial;
    }

    public void setIsDebugGestureOn(final boolean isDebugGestureOn) {
        mIsDebugGestureOn = isDebugGestureOn;
    }

    @Override
    public void setLifeCycleListener(final IComponentQueueLifecycleListener listener) {
        mLifeCycleListener = listener;
    }

    /**
     * The assertion only runs while no parent is set; once a parent is set, later calls, including
     * null ones, are ignored.
     */
    @Override
    public void setParent(final RentavikView parent) {
        if (mParent == null) {
            Assert.assertNotNull("Parent can not be null", parent);
            mParent = parent;
        }
    }

    @Override
    public void setPrefetchedRequest(final boolean isPrefetchRequest) {
        mIsPrefetchRequest = isPrefetchRequest;
    }

    @Override
    public void setResponseSaver(final ResponseSaver<ResponseBean> saver) {
        mResponseSaver = saver;
    }

    /**
     * Does nothing for prefetch requests or when mIsInterstitial is set. A plain banner is swapped
     * in on the UI thread. A forced interstitial is placed in a fullscreen overlay with the
     * creative's showtime, reports back through onShowOverlay and onCloseOverlay, and is stored as
     * the view's tag.
     */
    @Override
    public void showComponent() {
        if (!mIsPrefetchRequest && handleAsBanner()) {
            if (!forceInterstitial()) {
                mUiThread.post(new ViewSwitcher(this));
            } else {
                final View view = getView();
                if (view != null) {
                    final AdaptorCustomFullscreen fullscreen = new AdaptorCustomFullscreen(mContext);
                    fullscreen.addView(view);
                    final FullscreenOverlayContainer<AdaptorCustomFullscreen> container =
                    new FullscreenOverlayContainer<AdaptorCustomFullscreen>(
                        fullscreen,
                        mNetworkName);
                    container.setInterstitialShowtime(getCurrentAdData().getInterstitialShowtime());
                    container.setOverlayListener(this);
                    container.showOverlayed();
                    view.setTag(container);
                } else {
                    LOG.logError(
                        mTag,
                        "View to show as cusom interstitial is null. "
                            + "This could be caused by invalid success notification from ad network.");
                }
            }
        }
    }

    /**
     * An expired cached ad is reported with notifyFailed(true), marked CACHE_EXPIRED and its
     * precached view dropped. Otherwise it shows the ad; an interstitial is shown by the adaptor
     * itself and sends no track show request from here.
     */
    @Override
    public void showPrecachedAd() {
        if (Utils.isAdExpired(getCurrentAdData())) {
            LOG.logDebug(mTag, "Cached ad expired!");
            notifyFailed(true);
            mParent.setLastError(LastRentavikError.CACHE_EXPIRED);
            mViewHolder.setPrecachedAdView(null);
        } else {
            saveCookies();
            final IRentavikAdaptor.RentavikAdType adType = mAdaptor.getAdType();
            notifySuccessfullyShowed();
            if (adType == IRentavikAdaptor.RentavikAdType.INTERSTITIAL_AD_TYPE) {
                mAdaptor.showPrecachedInterstitialAd();
            } else {
                sendTrackShowRequest();
            }
        }
    }

    /**
     * Stamps timing as a response received and then a request sent to this network. With usable
     * creative data it creates the listener and starts parsing; expired or missing data fails at
     * once and clears the state.
     */
    @Override
    public void start() {
        LOG.logInfo(mTag, "Server has passed an {0} advertise...", mNetworkName);
        mRentavikListener.attemptingToLoad(mNetworkName);

        //COLLECT RELOAD TIME
        mTimeTrackData.gotResponseFromNetwork();
        mTimeTrackData.requestSentToNetwork(mNetworkName);

        LOG.logInfo(mTag, "Try to get data for this component if any...");
        final ResponseBean.ResponseData data = getNotExpiredResponseData();
        if (data != null) {
            mAdaptorListener = new AdaptorListener(this);
            LOG.logInfo(mTag, data.toString());
            getDataForComponent();
        } else {
            // Passing the cache flag makes a cached response report failedToDisplayAds rather than
            // the lifecycle failure.
            notifyFailed(getFullResponse().isIsLoadedFromCache());
            mCurrentState.clearState();
        }
    }

    /**
     * The listener exists only after start(), hence the null check before stopping it.
     */
    @Override
    public void stop() {
        if (mAdaptorListener != null) {
        	mAdaptorListener.forceStop();
        }
        mAdaptor.stop();
    }

    /**
     * The creative id reads "undefined yet" when no creative data is set.
     */
    @Override
    public String toString() {
        final ResponseBean.ResponseData data = getCurrentAdData();
        final Object crid = (data != null) ? (Object) data.getCrid() : "undefined yet";
        return "\n" + mTag + " crid is " + crid +
            "[mAdaptor=" + mAdaptor + ", mRentavikListener=" + mRentavikListener + ", mRentavikViewId=" + mRentavikViewId +
            ", mContext=" + mContext + " mDestroyed=" + mDestroyed + ", mFailedToShow=" + mFailedToShow +
            ", mIsInterstitial=" + mIsInterstitial + ", mIsPrefetchRequest=" + mIsPrefetchRequest +
            ", mLifeCycleListener=" + mLifeCycleListener + ", mParent=" + mParent +
            ", mTrackClickRequest=" + mTrackClickRequest + ", mTrackShowRequest=" + mTrackShowRequest
        	+        ", mViewHolder=" + mViewHolder + "]";
    }

    /**
     * Posted to the main thread. The weak reference lets a pending post run without keeping the
     * controller alive, and a collected or destroyed controller is skipped.
     */
    private static class ViewSwitcher implements Runnable {

        private final Reference<AdaptorController> mController;

        ViewSwitcher(final AdaptorController controller) {
            mController = new WeakReference<AdaptorController>(controller);
        }

        @Override
        public void run() {
            final AdaptorController controller = mController.get();
            if (controller != null && !controller.mDestroyed) {
                final ViewHolder viewHolder = controller.mViewHolder;
                final View precached = viewHolder.getPrecachedAdView();
                final View ad = viewHolder.getAdView();
                // A precached view wins over the current one, so after a prefetch the cached ad
                // replaces what was shown.
                final View newComponent = precached == null ? ad : precached;
                if (newComponent != null) {
                    controller.hideComponent();
                    // The cast holds because both slots are only filled with HierarchyAwareLayout
                    // wrappers, or null in the precached slot.
                    final HierarchyAwareLayout hierarchyLayout = (HierarchyAwareLayout) newComponent;
                    if (controller.isDebugGestureOn()) {
                        hierarchyLayout.setIsDebugGestureOn(true);
                        final DebugView debugView = new DebugView(hierarchyLayout.getContext(), controller);
                        // The debug view starts hidden inside the layout.
                        debugView.setVisibility(View.GONE);
                        debugView.setLayoutParams(new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT));
                        hierarchyLayout.addDebugView(debugView);
                    }
                    controller.addComponentToParent(hierarchyLayout);
                    // The shown view moves into the ad slot, so later getView() calls return it
                    // once the precached slot is cleared below.
                    viewHolder.setAdView(newComponent);
                }
                // Cleared even when nothing was shown, so a precached view is used at most once.
                viewHolder.setPrecachedAdView(null);
            }
        }

    }

    /**
     * The weak reference lets a controller that has been collected during parsing be dropped
     * quietly, with a null result and no callback work.
     */
    static class ParseParamsAsyncTask extends SafeAsyncTask<ResponseObject> {

        private final Reference<AdaptorController> mController;

        ParseParamsAsyncTask(final AdaptorController controller) {
            mController = new WeakReference<AdaptorController>(controller);
        }

        @Override
        protected void onPostExecute(final ResponseObject parms) {
            final AdaptorController controller = mController.get();
            if (controller != null) {
                // A destroyed controller skips the whole transaction so no adaptor is started for
                // a removed view.
                if (!controller.mDestroyed) {
                    //set attribute for component Lifecycle
                    controller.fillUpWithCurrentResponseData(parms);
                    try {
                        controller.beginTransaction(parms);
                        // The listener is attached after the transaction starts and before
                        // handleServerResponse, so the adaptor has it before getNewAd or any
                        // precache call.
                        controller.setAdaptorListener();
                        if (controller.isContinueProcessing(parms)) {
                            controller.mDebugger.logAll();
                            handleServerResponse(controller);
                        } else {
                            LOG.logError(
                                controller.mTag,
                                "Parsed response is null or parameters for this network are incorrect.");
                            // The same failure path as an exception, but with a fixed "Unsupported
                            // operation" message.
                            controller.mAdaptorListener.failedToLoad(controller.mNetworkName, controller.mIsInterstitial, "Unsupported operation");
                            controller.mParent.setLastError(LastRentavikError.ERROR_PROCESSING_PARAMS);
                        }
                    } catch (final Throwable th) {
                        // Any throwable from the steps above, including the null-params
                        // IllegalStateException, ends here rather than escaping the UI thread.
                        handleErrorFlow(controller, th);
                    }
                } else {
                    LOG.logWarning(
                        controller.mTag,
                        "Old Rentavik View has been destroyed so safely skip rest of lifecycle.");
                }
            }
        }

        @Override
        protected ResponseObject performInBackground() {
            final AdaptorController controller = mController.get();
            ResponseObject result = null;
            if (controller != null) {
                // The parent's background work runs first, then the creative's third-party params
                // are parsed from JSON.
                super.performInBackground();
                result = Utils.fromJson(Utils.get3rdPartySdkParams(controller.getCurrentAdData().getParms()));
            }
            return result;
        }

    }

}
