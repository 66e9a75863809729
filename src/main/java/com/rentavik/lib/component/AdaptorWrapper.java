package com.rentavik.lib.component;

import android.view.View;

import com.rentavik.lib.feature.networks.IAdaptorFactory;

import java.util.Map;

/**
 * Wrapper for the adaptors to support the IClickTracker interface for each one.<br>
 * If adaptor was already implementing the IClickTracker intrerface, returns its own response handler.<br>
 * Otherwise, returns null.<br>
 * This class also provides the means for adaptor factories to make additional initialization on the
 * adaptor being created.
 */
/* package */ class AdaptorWrapper implements IRentavikAdaptor, IClickTracker {
    
    /** the actual adaptor behind the wrapper. */
    private final IRentavikAdaptor mAdaptor;
    
    /** the adaptor factory that created this adaptor. */
    private final IAdaptorFactory mFactory;
    
    /** default constructor. */
    /* package */AdaptorWrapper(final IRentavikAdaptor adaptor, final IAdaptorFactory adaptorFactory) {
        mAdaptor = adaptor;
        mFactory = adaptorFactory;
    }

    /** {@inheritDoc} */
    @Override
    public void destroy() {
        // These calls go straight to the wrapped adaptor. Only startTransaction and
        // getResponseHandler add behaviour.
        mAdaptor.destroy();        
    }

    /** {@inheritDoc} */
    @Override
    public void endTransaction(final TransactionCode errorCode) {
        mAdaptor.endTransaction(errorCode);
    }

    /** {@inheritDoc} */
    @Override
    public void endViewSession() {
        mAdaptor.endViewSession();
    }

    /** {@inheritDoc} */
    @Override
    public RentavikAdType getAdType() {
        return mAdaptor.getAdType();
    }

    /** {@inheritDoc} */
    @Override
    public String getNetworkName() {
        return mAdaptor.getNetworkName();
    }

    /** {@inheritDoc} */
    @Override
    public View getNewAd() {
        return mAdaptor.getNewAd();
    }

    /** {@inheritDoc} */
    @Override
    public ITrackClickResponseHandler getResponseHandler() {
        ITrackClickResponseHandler hdl = null;
        // Null when the wrapped adaptor does not implement IClickTracker, so callers must handle
        // null.
        if (mAdaptor instanceof IClickTracker) {
            hdl = ((IClickTracker) mAdaptor).getResponseHandler();
        }
        return hdl;
    }

    /** {@inheritDoc} */
    @Override
    public void pause() {
        mAdaptor.pause();
    }

    /** {@inheritDoc} */
    @Override
    public View precacheAd() {
        return mAdaptor.precacheAd();
    }

    /** {@inheritDoc} */
    @Override
    public void precacheInterstitialAd() {
        mAdaptor.precacheInterstitialAd();
    }

    /** {@inheritDoc} */
    @Override
    public void resume() {
        mAdaptor.resume();        
    }

    /** {@inheritDoc} */
    @Override
    public void setAdaptorListener(final IRentavikAdaptorListener listener) {
        mAdaptor.setAdaptorListener(listener);
    }

    /** {@inheritDoc} */
    @Override
    public void showPrecachedInterstitialAd() {
        mAdaptor.showPrecachedInterstitialAd();
    }

    /** {@inheritDoc} */
    @Override
    public void startTransaction(final Map<String, ?> parameters) throws IllegalArgumentException {
        // Every transaction calls the factory's initialize first, so the factory must tolerate
        // repeated calls; AdaptorFactoryWrapper acts only on the first. If initialize throws, the
        // adaptor's transaction never starts.
        mFactory.initialize(parameters);
        mAdaptor.startTransaction(parameters);
    }

    /** {@inheritDoc} */
    @Override
    public void startViewSession() {        
        mAdaptor.startViewSession();
    }

    /** {@inheritDoc} */
    @Override
    public void stop() {
        mAdaptor.stop();        
    }

    /** {@inheritDoc} */
    @Override
    public boolean supports(final String feature) {
        return mAdaptor.supports(feature);
    }    
}
