package com.rentavik.lib.component.networkcomponent.rentavik.html.mraid;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rentavik.lib.component.networkcomponent.rentavik.OverlayContainer;
import com.rentavik.lib.component.networkcomponent.rentavik.SetPluginsSettingsCompability;
import com.rentavik.lib.component.networkcomponent.rentavik.html.ICloseControl;
import com.rentavik.lib.component.networkcomponent.rentavik.html.IRichMediaAdListener;
import com.rentavik.lib.component.networkcomponent.rentavik.html.IWrappedContentProvider;
import com.rentavik.lib.component.networkcomponent.rentavik.html.LoadingAwareWebView;
import com.rentavik.lib.component.networkcomponent.rentavik.wrapper.WebViewClientWrapper;
import com.rentavik.lib.util.LoggerExt;
import com.rentavik.lib.util.ScreenOrientationManager;
import com.rentavik.lib.util.Utils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * This class provide a WebView capable of showing MRAID ads.
 */
public class MraidView extends LoadingAwareWebView implements Runnable {

    public static final String VERSION = "2.0";

    static final String INLINE_PLACEMENT_TYPE = "inline";

    static final String INTERSTITIAL_PLACEMENT_TYPE = "interstitial";

    static final LoggerExt LOG = LoggerExt.getInstance();

    static final String TAG = MraidView.class.getSimpleName();

    private ICloseControl mCloseButtonControl;

    private long mCloseButtonShowDelay;

    private BroadcastReceiver mConfigurationReciever;

    private ViewGroup mContentParent;

    private IWrappedContentProvider mContentProvider;

    private JavascriptEventFactory mEventFactory;

    /**
     * Listener notified by the {@link MraidView} about a banner click.
     */
    IRichMediaAdListener mRichMediaListener;

    private OverlayContainer<?> mOpenedOverlay;

    private int mPrevPositionX;

    private int mPrevPositionY;

    volatile boolean mPageLoaded;

    private boolean mLazyShowCustomClose;

    private ScreenOrientationManager mScreenOrientationMgr;

    private Handler mUiHandler;

    volatile boolean mPublishedBridgeLoaded;

    final MraidViewState mViewState = new MraidViewState();

    final MraidEventBus<MraidView> mEventBus = new MraidEventBus<MraidView>(this);

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public MraidView(final Context context) {
        super(context);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            setLayerType(View.LAYER_TYPE_HARDWARE, null);

            WebSettings settings = this.getSettings();
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        }

        mEventFactory = new JavascriptEventFactory("mraidview");
        this.getSettings().setJavaScriptEnabled(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            SetPluginsSettingsCompability.setPluginsState(getSettings());
        }

        setFocusableInTouchMode(true);

        // remove scrolling
        setScrollContainer(false);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);

        addJavascriptInterface(this, "rentavikBridge");
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient());

        mContentParent = (ViewGroup) ((Activity) context).findViewById(android.R.id.content);

        if (null == mContentParent) {
            mContentParent = (ViewGroup) ((Activity) context).getWindow().getDecorView();
        }
    }

    private void fireEvent(final String value) {
        if (mPageLoaded && !wasDestroyed()) {
            executeScriptUnSafe(value);
        }
    }

    private void startConfigurationListener() {
        try {

            if (null == mConfigurationReciever) {
                mConfigurationReciever = new ConfigurationBroadcastReceiver(this);

                getContext().registerReceiver(mConfigurationReciever, new IntentFilter(
                        Intent.ACTION_CONFIGURATION_CHANGED));
            }
        } catch (final Exception e) {
            LOG.logThrowable(TAG, e);
        }
    }

    private void stopConfigurationListener() {
        if (null != mConfigurationReciever) {
            try {
                getContext().unregisterReceiver(mConfigurationReciever);
                mConfigurationReciever = null;
            } catch (final Exception e) {
                LOG.logThrowable(TAG, e);
            }
        }
    }

    void addCurrentPositionValue(final Map<String, Object> changesMap) {

        int[] contentParentLocation = new int[2];
        mContentParent.getLocationInWindow(contentParentLocation);

        int[] location = new int[2];
        getLocationInWindow(location);

        mPrevPositionX = Utils.scaleToDip(location[0] - contentParentLocation[0]);
        mPrevPositionY = Utils.scaleToDip(location[1] - contentParentLocation[1]);

        final String adPosition =
                "{x: " + mPrevPositionX + ", y:" + mPrevPositionY + ", width:"
                        + Utils.scaleToDip(this.getMeasuredWidth()) + ", height: "
                        + Utils.scaleToDip(this.getMeasuredHeight()) + "}";

        changesMap.put("currentPosition", adPosition);

    }

    void addMaxSizeValue(final Map<String, Object> changesMap) {

        final String maxSize = getMaxSize();

        if (null != maxSize) {
            changesMap.put("maxSize", maxSize);
        }
    }

    void addOrientationValue(final Map<String, Object> changesMap) {

        changesMap.put("orientation", Utils.getOrientation(getContext()));
    }

    void addPlacementTypeValue(final Map<String, Object> changesMap) {
        final String placementType= isInterstitial() ? INTERSTITIAL_PLACEMENT_TYPE
                : INLINE_PLACEMENT_TYPE;

        changesMap.put("placementType", placementType);
    }

    void addScreenSizeValue(final Map<String, Object> changesMap) {

        final String screenSize = getScreenSize();

        changesMap.put("screenSize", screenSize);
    }

    void addStateValue(final Map<String, Object> changesMap) {

        final String state = mViewState.getState().name().toLowerCase(Locale.US);

        changesMap.put("state", state);
    }

    void addSupportedFeatures(final Map<String, Object> changesMap) {

        changesMap.put("supports", DevaceCapabilitiesManager.getCapabilities(getContext()));
    }

    void addViewableValue(final Map<String, Object> changesMap) {

        final boolean viewable = isShown();

        changesMap.put("viewable", viewable);
    }

    @JavascriptInterface
    public void changeOrientationProperiesInLive(final String propertiesJSON) {
        sendEvent(12, propertiesJSON);
    }

    /**
     * Closes the ad. An interstitial that is still loading finishes its hosting Activity instead.
     */
    @Deprecated
    public void closeExternally() {
        if (mViewState.getState() == MraidBridgeState.LOADING && isInterstitial()) {
            ((Activity) getContext()).finish();
        } else {
            close();
        }
    }

    /**
     * Allows the ad to force closing the ad or any expanded or resized views that are open.
     */
    @JavascriptInterface
    public void close() {
        sendEvent(2);
    }

    @JavascriptInterface
    public void createCalendarEvent(final String eventJSON) {
        sendEvent(8, eventJSON);
    }

    void executeScriptUnSafe(final String script) {
        loadUrl("javascript:" + script);
    }

    @JavascriptInterface
    public void expand(final String url, final String propertiesJSON) {
        sendEvent(3, propertiesJSON, url);
    }

    void fireComplexChangeEvent(final Map<String, Object> changesMap) {

        fireEvent(mEventFactory.createChangeEvent(changesMap));

    }

    /**
     * Used to fire error event
     * 
     * @param action - Action that caused the error
     * @param message - Message details
     */
    void fireErrorEvent(final String action, final String message) {

        fireEvent(mEventFactory.createErrorEvent(action, message));

    }

    /**
     * Used to fire a change event for a single feature
     * 
     * @param propName - Feature to change
     * @param value - New value for the specified feature
     */
    void fireSimpleChangeEvent(final String propName, final Object value) {

        fireEvent(mEventFactory.createSimpleChangeEvent(propName, value));
    }

    /**
     * Used to fire the complex event of features related to visibility
     */
    void fireVisibilityRelatedComplexEvent(final boolean fireStateValue) {

        if (mPageLoaded) {
            final Map<String, Object> changesMap = new HashMap<String, Object>();

            if (fireStateValue) {
                addStateValue(changesMap);
            }

            addViewableValue(changesMap);

            addCurrentPositionValue(changesMap);

            fireComplexChangeEvent(changesMap);
        }
    }

    /**
     * @return - Returns the current implementation of {@link ICloseControl}
     */
    public ICloseControl getCloseButtonControl() {
        return mCloseButtonControl;
    }

    /**
     * @return - Returns the close button's show delay
     */
    public long getCloseButtonShowDelay() {
        return mCloseButtonShowDelay;
    }

    /**
     * @return - Returns the content parent object
     */
    public ViewGroup getContentParent() {
        return mContentParent;
    }

    /**
     * Provides the string of the view's max size dimensions
     */
    String getMaxSize() {
        final Integer cpWidth = Utils.scaleToDip(Integer.valueOf(mContentParent.getWidth()));
        final Integer cpHeight = Utils.scaleToDip(Integer.valueOf(mContentParent.getHeight()));
        return "{width: " + cpWidth.intValue() + ", height: " + cpHeight.intValue() + "}";
    }

    public OverlayContainer<?> getOpenedOverlay() {
        return mOpenedOverlay;
    }

    /**
     * @return - Returns the object set for receiving notifications from this view
     */
    public IRichMediaAdListener getRichMediaListener() {
        return mRichMediaListener;
    }

    /**
     * @return - Returns the screen orientation monitoring object
     */
    ScreenOrientationManager getScreenOrientationMgr() {
        return mScreenOrientationMgr;
    }

    /**
     * Provides the string of the view's screen size dimensions
     */
    String getScreenSize() {
        final Context context = getContext();
        final int screenWidth = Utils.getScreenWidth(context);
        final int screenHeight = Utils.getScreenHeight(context);
        return "{width:" + Utils.scaleToDip(screenWidth) + ", height:" + Utils.scaleToDip(screenHeight) + "}";
    }

    /**
     * Provides the string of the view's dimensions
     */
    String getViewSize() {
        return "{width: " + getMeasuredWidth() + ", height: " + getMeasuredHeight() + "}";
    }

    /**
     * Used to load data into the view
     * 
     * @param baseUrl - The base URL
     * @param data - The data to load
     * @param mimeType - The Data's mime type
     * @param encoding - The Data's encoding
     * @param history - The Data's history URL
     */
    @Override
    public void loadDataWithBaseURL(final String baseUrl, final String data, final String mimeType,
            final String encoding, final String history) {
        if (null == mContentProvider) {
            mContentProvider = new MraidWrappedContentProvider();
        }

        final String wrappedContent = mContentProvider.prepareWrappedContent(data);

        super.loadDataWithBaseURL(baseUrl, wrappedContent, mimeType, encoding, history);
    }

    /**
     * Used to handle when the view is attached to a window
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        sendEvent(5, true);
        startConfigurationListener();
    }

    /**
     * Used to handle this view destruction during the Activity's onDestroyed state.
     */
    @Override
    public void onDestroy(final Activity hotActivity) {

        if (!wasDestroyed()) {
            try {
                super.onDestroy(hotActivity);

                mViewState.setState(MraidBridgeState.HIDDEN);

                fireVisibilityRelatedComplexEvent(true);

                stopConfigurationListener();

                if (mContentProvider != null) {
                    mContentProvider.destroy();
                }

                mEventBus.destroy();
                destroy();
            } catch (final Exception e) {
                LOG.logThrowable(TAG, e);
            }
        }
    }

    /**
     * Used to handle this view being detached from its window
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        sendEvent(5, false);
        stopConfigurationListener();
    }

    /**
     * Used to handle the view being layout
     * 
     * @param changed - True if the a change occurred
     * @param left - The left side of the view's dimensions
     * @param top - The top side of the view's dimensions
     * @param right - The right side of the view's dimensions
     * @param bottom - The bottom side of the view's dimensions
     */
    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right,
                            final int bottom) {

        super.onLayout(changed, left, top, right, bottom);

        if (changed) {
            sendEvent(7);
        }
    }

    /**
     * Used to handle when the view changes its visibility
     * 
     * @param changedView - The {@link View} that generated this call
     * @param visibility - The {@link View#VISIBLE} or {@link View#GONE} value.
     */
    @Override
    protected void onVisibilityChanged(final View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        sendEvent(4, visibility);
    }

    @JavascriptInterface
    public void open(final String url) {
        sendEvent(1, url);
    }

    @JavascriptInterface
    public void playVideo(final String url) {
        sendEvent(11, url);
    }

    void publishBridgeLoaded() {
        if (mPageLoaded && !mPublishedBridgeLoaded) {

            final Map<String, Object> changesMap = new HashMap<String, Object>();

            addStateValue(changesMap);

            addPlacementTypeValue(changesMap);

            addCurrentPositionValue(changesMap);

            addViewableValue(changesMap);

            addMaxSizeValue(changesMap);

            addScreenSizeValue(changesMap);

            addSupportedFeatures(changesMap);

            addOrientationValue(changesMap);

            fireComplexChangeEvent(changesMap);

            executeScriptUnSafe(mEventFactory.createReadyEvent());

            mPublishedBridgeLoaded = true;
        }
    }

    /**
     * Used to resize the view's content dimensions.
     * 
     * @param resizePropertiesJSON - Serialized ResizeProperties
     */
    @JavascriptInterface
    public void resize(final String resizePropertiesJSON) {
        sendEvent(10, resizePropertiesJSON);
    }

    /**
     * Used to handle the repeated position check for the ad
     */
    @Override
    public void run() {

        if (!wasDestroyed()) {
            // Repeat each second.
            mUiHandler.postDelayed(this, 1000);

            if (this.isShown()) {
                int[] contentParentLocation = new int[2];
                mContentParent.getLocationInWindow(contentParentLocation);

                final Map<String, Object> changesMap = new HashMap<String, Object>();

                int[] location = new int[2];
                getLocationInWindow(location);

                final int intCurX = Utils.scaleToDip(location[0] - contentParentLocation[0]);
                final int intCurY = Utils.scaleToDip(location[1] - contentParentLocation[1]);
                // notify the ad only when its position has changed
                if (mPrevPositionX != intCurX || mPrevPositionY != intCurY) {
                    mPrevPositionY = intCurY;
                    mPrevPositionY = intCurY;

                    final String adPosition = "{x: " + intCurX + ", y:" + intCurY + "}";

                    changesMap.put("currentPosition", adPosition);
                    fireComplexChangeEvent(changesMap);
                    mPrevPositionX = intCurX;
                }
            }
        }
    }

    void sendEvent(final int workId, final Object... args) {
        mEventBus.sendEvent(workId, args);
    }

    /**
     * Used to set the close button control
     * 
     * @param closeButtonControl - Set the implementation of {@link ICloseControl} that will control
     *            the close button's visibility.
     */
    public void setCloseButtonControl(final ICloseControl closeButtonControl) {
        mCloseButtonControl = closeButtonControl;
        if (mLazyShowCustomClose) {
            useCustomClose(mLazyShowCustomClose);
            mLazyShowCustomClose = false;
        }
    }

    /**
     * Used to set the amount of delay for when the close button displays
     * 
     * @param closeButtonShowDelay - The amount of time to delay
     */
    public void setCloseButtonShowDelay(final long closeButtonShowDelay) {
        mCloseButtonShowDelay = closeButtonShowDelay;
    }

    /**
     * Used to set the content parent view
     * 
     * @param contentView - The view to be set as the content parent
     */
    public void setContentParent(final ViewGroup contentView) {
        mContentParent = contentView;
    }

    public void setOpenedOverlay(final OverlayContainer<?> overlay) {
        mOpenedOverlay = overlay;
    }

    /**
     * Used to set the object to be notified about updates from the view
     */
    public void setRichMediaListener(final IRichMediaAdListener richMediaListener) {
        mRichMediaListener = richMediaListener;
    }

    void setScreenOrientationMgr(final ScreenOrientationManager screenOrientationMgr) {
        mScreenOrientationMgr = screenOrientationMgr;
    }

    /**
     * Used to set the implementation of {@link WebViewClient}
     */
    @Override
    public void setWebViewClient(final WebViewClient wrapped) {
        super.setWebViewClient(new WebClient(wrapped));
    }

    void startPositionNotification() {
        if (null == mUiHandler) {
            mUiHandler = new Handler();
        }
        mUiHandler.postDelayed(this, 1000);
    }

    void stopPositionNotification() {
        if (null != mUiHandler) {
            mUiHandler.removeCallbacks(this);
        }
    }

    @JavascriptInterface
    public void storePicture(final String url) {
        sendEvent(9, url);
    }

    /**
     * Used to switch to the ad's custom close button
     * 
     * @param useCustomClose - True to hide the default close indicator
     */
    @JavascriptInterface
    public void useCustomClose(final boolean useCustomClose) {
        final ICloseControl ctrl = mCloseButtonControl;
        if (ctrl != null) {
            post(new Runnable() {
                final boolean mShowClose = useCustomClose;

                @Override
                public void run() {
                    ctrl.showClose(!mShowClose);
                }
            });
        } else {
            mLazyShowCustomClose = useCustomClose;
        }
    }

    private class WebClient extends WebViewClientWrapper {

        WebClient(final WebViewClient wrapped) {
            super(wrapped);
        }

        @Override
        public void onPageFinished(final WebView view, final String url) {
            super.onPageFinished(view, url);
            sendEvent(0);
        }

        @Override
        public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            sendEvent(6);
        }

        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            boolean result = true;

            if (null != mRichMediaListener) {
                mRichMediaListener.onClick(url);
            } else if (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)) {
                result = super.shouldOverrideUrlLoading(view, url);
            } else {
                MraidView.this.open(url);
            }

            return result;
        }

    }
}
