package com.rentavik.lib.component;

import com.rentavik.lib.feature.networks.IAdaptorFactory;
import com.rentavik.lib.util.LoggerExt;

import java.util.Map;

/**
 * Wrapper for adaptor factories that do nothing except initialization
 * routines to adaptor factories if necessary.<br>
 * Most methods should be delegated without changes except initialize().
 */
/* package */ class AdaptorFactoryWrapper implements IAdaptorFactory {

    /** logger. */
    private static final LoggerExt LOG = LoggerExt.getInstance();
        
    /** Tag to use in logging output. */
    private static final String TAG = AdaptorFactoryWrapper.class.getSimpleName();
        
    /** object to delegate methods to. */
    private final IAdaptorFactory mFactory;
    
    /** has the adaptor factory been initialized. */
    private boolean mInitialized = false;
    
    /** Default constructor.
     * 
     * @param adaptorFactory the actual adaptor factory to delegate methods to.
     */
    /* package */ AdaptorFactoryWrapper(final IAdaptorFactory adaptorFactory) {
        mFactory = adaptorFactory;
    }
        
    /** {@inheritDoc} */
    @Override
    public IRentavikAdaptor createAdaptor(final Map<String, ?> parameters) {
        return mFactory.createAdaptor(parameters);
    }

    /** {@inheritDoc} */
    @Override
    public void destroy() {
        mFactory.destroy();
    }

    /** {@inheritDoc} */
    @Override
    public String getAdaptorVersion() {
        return mFactory.getAdaptorVersion();
    }

    /** {@inheritDoc} */
    @Override
    public String getSdkVersion() {
        return mFactory.getSdkVersion();
    }

    /** {@inheritDoc} */
    @Override
    public void initialize(final Map<String, ?> parameters) throws IllegalArgumentException {
        // Only the first call reaches the factory. Parameters from later calls are ignored.
        if (!mInitialized) {
            LOG.logDebug(TAG, "Initializing {0}", mFactory.toString());
            mFactory.initialize(parameters);       
            // Set only after initialize returns. If the factory throws, the flag stays false and
            // the next call tries again.
            mInitialized = true;
        }
    }
}
