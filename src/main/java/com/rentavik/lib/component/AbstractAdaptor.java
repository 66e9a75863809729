package com.rentavik.lib.component;

import android.content.Context;
import android.view.View;

import com.rentavik.lib.util.LoggerExt;
import com.rentavik.lib.util.Utils;

import java.util.Map;

/**
 * Abstract class for all creative adaptors.
 * <p/>
 * Intercepts calls to creative adaptor listener, if the creative adaptor is set,
 * or replaces the creative adaptor listener with fake listener with dummy methods
 * that do nothing but informs that listener is not available. In this way it will
 * not throw NPE even if listener is absent and developer will be correctly
 * informed that call was done to wrong listener.
 * <br/>
 * Also it handles life cycle calls and fakes it.
 */
public abstract class AbstractAdaptor implements IRentavikAdaptor {

    /**
     * logger.
     */
    protected static final LoggerExt LOG = LoggerExt.getInstance();
    /**
     * Extension (wrapper) class for original adaptor listener.
     * <p/>
     * It supports set click redirect url method in addition to that of IRentavikAdaptorListener
     * interface.
     */
    public class AdaptorListenerWrapper extends RentavikAdaptorListenerWrapper {

        /**
         * Don't want to create it outside the AbstractAdaptor.
         *
         * @param listener - original listener instance
         */
        /* package */ AdaptorListenerWrapper(final IRentavikAdaptorListener listener) {
            super(listener);
        }

        /**
         * sets the redirect URL for ad, which got triggered the listener.
         *
         * @param redirectUrl - new redirect URL
         */
        public void setClickRedirectUrl(final String redirectUrl) {
            // Only an AdaptorListener takes a redirect URL. With any other listener the call does
            // nothing.
            final IRentavikAdaptorListener listener = getListener();
            if (listener instanceof AdaptorListener) {
                final AdaptorListener castedListener = (AdaptorListener) listener;
                castedListener.setClickRedirectUrl(redirectUrl);
            }
        }

        @Override
        public void failedToLoad(final String sourceNetTag, final boolean isFullscreen, final String errMsg) {
            super.failedToLoad(sourceNetTag, isFullscreen, errMsg);
        }
        
        
    }
    
    /** mock listener that will be used if no adaptor listener is attached to adaptor. */
    private static final IRentavikAdaptorListener MOCK_LISTENER = new IRentavikAdaptorListener() {

        // One shared instance serves every adaptor without a listener. Each callback only logs a
        // warning, so listener calls never hit null.
        private static final String TAG = "MOCK_LISTENER";

        /** {@inheritDoc} */
        @Override
        public void adWasClicked(final String advTag, final boolean isFullscreen) {
            LOG.logWarning(TAG, "Mock rentavik adaptor listener invocation! "
                    + "Network: {0}. Method: adWasClicked", advTag);
        }

        /** {@inheritDoc} */
        @Override
        public void didLoad(final String advTag, final boolean isFullscreen) {
            LOG.logWarning(TAG, "Mock rentavik adaptor listener invocation! "
                    + "Network: {0}. Method: didLoad", advTag);
        }

        /** {@inheritDoc} */
        @Override
        public void dismissedFullscreen(final FullscreenInfo info) {
            LOG.logWarning(TAG, "Mock rentavik adaptor listener invocation! "
                    + "Network: {0}. Method: dismissedFullscreen", info);
        }

        /** {@inheritDoc} */
        @Override
        public void failedToLoad(final String advTag, final boolean isFullscreen, final String errMsg) {
            LOG.logWarning(TAG, "Mock rentavik adaptor listener invocation! "
                    + "Network: {0}. Method: failedToLoad", advTag);
        }

        /** {@inheritDoc} */
        @Override
        public void onCollapse(final String advTag) {
            LOG.logWarning(TAG, "Mock rentavik adaptor listener invocation! "
                    + "Method: onCollapse");
        }

        /** {@inheritDoc} */
        @Override
        public void onExpand(final String advTag, final boolean isFullscreen) {
            LOG.logWarning(TAG, "Mock rentavik adaptor listener invocation! "
                    + "isFullscreen: {0}. Method: onExpand", isFullscreen);
        }

        /** {@inheritDoc} */
        @Override
        public void onHide(final String advTag) {
            LOG.logWarning(TAG, "Mock rentavik adaptor listener invocation! "
                    + "Method: onHide");
        }

        /** {@inheritDoc} */
        @Override
        public void onShow(final String advTag) {
            LOG.logWarning(TAG, "Mock rentavik adaptor listener invocation! "
                    + "Method: onShow");
        }

        /** {@inheritDoc} */
        @Override
        public void shownFullscreen(final FullscreenInfo info) {
            LOG.logWarning(TAG, "Mock rentavik adaptor listener invocation! "
                    + "Network: {0}. Method: shownFullscreen", info);
        }
    };

    /**
     * System Context.
     */
    private final Context mContext;

    /**
     * Adaptor listener that has listener implementation that is
     * set by {@link #setAdaptorListener(IRentavikAdaptorListener)} method.
     */
    private IRentavikAdaptorListener mAdaptorListener;

    /**
     * Creative tag.
     */
    protected String mTag;

    /**
     * Id of view.
     */
    private final String mViewId;

    /**
     * Flag indicates if {@link #stop()} method was called at least once.
     */
    private volatile boolean mIsStopped;

    /** true is adaptor was destroyed. */
    private volatile boolean mIsDestroyed;

    /**
     * Set by startTransaction and cleared by destroy. It is null before the first transaction.
     */
    private Map<String, ?> mParamsFromServer = null;

    /**
     * Null until a transaction is started.
     */
    private LayoutParametersResolver mLayoutParamsResolver = null;

    /**
     * Value of {@link AdaptorConfigurationParameter#OVERRIDE_HARDWARE_ACCELERATION_TO}
     * param.
     */
    private Boolean mHardwareAccelerationFlag = null;

    /**
     * C'tor.
     *
     * @param context Application context.
     * @param viewId Id of view.
     */
    public AbstractAdaptor(final Context context, final String viewId) {
        mContext = context;
        mViewId = viewId;
    }

    /**
     * Method is called, in order to request creative adaptor to validate input
     * parameters. Must throw {@link IllegalArgumentException} if passed
     * parameters are not valid.
     *
     * @param parameters Input parameters.
     * @throws IllegalArgumentException if passed parameters are not valid.
     */
    protected abstract void checkParameters(final Map<String, ?> parameters) throws IllegalArgumentException;

    /** {@inheritDoc} */
    @Override
    public void destroy() {
        // Stops first so isStopped is true. With the listener cleared, getAdaptorListener falls
        // back to MOCK_LISTENER.
        stop();
        mAdaptorListener = null;
        mIsDestroyed = true;
        mParamsFromServer = null;
        mLayoutParamsResolver = null;
    }

    /**
     * Does all actions related to creation of ad and returns it.
     *
     * @return an ad.
     */
    protected abstract View doGetNewAd();

    /** {@inheritDoc} */
    @Override
    public void endTransaction(final TransactionCode errorCode) {
        LOG.logInfo(mTag, "End transaction code: {0} for adaptor {1}", errorCode, this);
    }

    /** {@inheritDoc} */
    @Override
    public void endViewSession() {
        LOG.logDebug(mTag, "endViewSession() for {0}", this);
    }

    /**
     * @return Currently set into this adaptor listener. If there are none,
     * returns fake listener that only write a warning log.
     */
    public IRentavikAdaptorListener getAdaptorListener() {
        // Never returns null.
        return mAdaptorListener != null ? mAdaptorListener : MOCK_LISTENER;
    }

    /**
     * @return application context.
     */
    protected Context getContext() {
        return mContext;
    }

    /**
     * @return current {@link LayoutParametersResolver} instance.
     */
    protected LayoutParametersResolver getLayoutParamsResolver() {
        return mLayoutParamsResolver;
    }

    /** {@inheritDoc} */
    @Override
    public final View getNewAd() {
        // Final so that subclasses override doGetNewAd instead. The hardware acceleration override
        // is then always applied to the view they create.
        final View view = doGetNewAd();
        setHardwareAcceleration(view);
        return view;
    }

    /**
     * @return Response from server, which started current transaction.
     *      {@link #startTransaction(Map)}
     */
    protected Map<String, ?> getParamsFromServer() {
        return mParamsFromServer;
    }

    @Override
    public void pause() {
    }

    @Override
    public void precacheInterstitialAd() {
    }

    /**
     * @return view id.
     */
    protected String getViewId() {
        return mViewId;
    }

    @Override
    public void resume() {
    }

    /**
     * @return whether adaptor was destroyed
     */
    protected boolean isDestroyed() {
        return mIsDestroyed;
    }

    /**
     * @return whether adaptor is stopped
     */
    public boolean isStopped() {
        return mIsStopped;
    }

    @Override
    public void setAdaptorListener(final IRentavikAdaptorListener adaptorListener) {
        // Wraps the argument even when it is null, so after this call getAdaptorListener returns
        // the wrapper, not MOCK_LISTENER.
        mAdaptorListener = new AdaptorListenerWrapper(adaptorListener);
    }

    /**
     * Set hardware acceleration if the flag is set.
     * @param view View to apply the flag to.
     */
    protected void setHardwareAcceleration(final View view) {
        // A null flag means the parameter was absent. The view's acceleration is then left
        // untouched.
        if (view != null && mHardwareAccelerationFlag != null) {
            LOG.logDebug(mTag, "Setting hardware acceleration to {0}", mHardwareAccelerationFlag);
            Utils.setHardwareAcceleration(view, mHardwareAccelerationFlag);
        }
    }

    @Override
    public void showPrecachedInterstitialAd() {
    }

    /** {@inheritDoc} */
    @Override
    public void startTransaction(final Map<String, ?> parameters) throws IllegalArgumentException {
        // A null map is rejected before any field changes.
        if (parameters == null) {
            throw new IllegalArgumentException("Error parsed response!");
        }

        // Stored before validation, so if a later step throws, these parameters remain set.
        mParamsFromServer = parameters;

        // The "componentState" entry is required. A value of another type throws
        // ClassCastException.
        final ComponentState state = (ComponentState) parameters.get("componentState");
        Utils.checkNotNull(state, "state can not be null");
        
        // The value must be a Boolean object or absent. A String such as "true" throws
        // ClassCastException.
        mHardwareAccelerationFlag = (Boolean) parameters.get(AdaptorConfigurationParameter.OVERRIDE_HARDWARE_ACCELERATION_TO);
        mLayoutParamsResolver = new LayoutParametersResolver(
                state.getFullResponse(), state.getResponseData(), mTag);
        mLayoutParamsResolver.setScale(Utils.getScale(mContext));
        // Runs last so subclasses can use getParamsFromServer and getLayoutParamsResolver while
        // validating. A failure here leaves both set.
        checkParameters(parameters);
    }

    /** {@inheritDoc} */
    @Override
    public void startViewSession() {
        LOG.logDebug(mTag, "startViewSession() for {0}", this);
    }

    /** {@inheritDoc} */
    @Override
    public void stop() {
        mIsStopped = true;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        // Used in the log messages of this class, so the network name identifies the adaptor in
        // logs.
        return getNetworkName();
    }
}
