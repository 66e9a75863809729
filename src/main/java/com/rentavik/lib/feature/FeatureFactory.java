package com.rentavik.lib.feature;

import android.content.Context;

import com.rentavik.lib.feature.apptracker.IAppTracker;
import com.rentavik.lib.feature.currency.ICurrencyManager;
import com.rentavik.lib.feature.dtracker.IDownloadTracker;
import com.rentavik.lib.feature.networks.IAdaptorFactory;
import com.rentavik.lib.feature.testflight.ITestFlightLayer;
import com.rentavik.lib.util.LoggerExt;

import com.h2.org.springframework.context.support.AbstractApplicationContext;

/**
 * This class controls access to features like Tracker, Adapter factory, etc.
 *
 */
public final class FeatureFactory {

    private static final String TAG = "FeatureFactory";
    private static final LoggerExt LOG = LoggerExt.getInstance();
    
    /**
     * Name of the Spring configuration file read from the application's assets.
     */
    private static final String CONTEXT_NAME = "config.xml";
    
    private static final String CURRENCY_FEATURE_ID = "currency";
    private static final String APPTRACK_FEATURE_ID = "apptracking";
    private static final String TESTFLIGHT_FEATURE_ID = "testflight";
    private static final String DTRACKER_FEATURE_ID = "dtracker";
    
    /**
     * Null until init. A getFeature call before init fails inside the try and returns null.
     */
    private static AbstractApplicationContext sContext;
    
    private FeatureFactory() {
        // does nothing
    }
    
    /**
     * Retrieves instance of factory based on feature id specified in Spring config file.
     * @param id  - identifier of feature using which instance could be instantiated in the Spring context: e.g. featureBean.
     * @return returns specific factory instance.
     */
    public static IAdaptorFactory getAdaptorFactoryFeature(final String id) {
        // The id is a bean id from the configuration file and is not checked against the feature
        // constants.
        return getFeature(id, IAdaptorFactory.class);
    }
    
    /**
     * Retrieves instance of app tracker.
     * 
     * @return Instance of the App Tracker if available or <code>null</code> 
     *         otherwise.
     */
    public static IAppTracker getAppTrackerFeature() {
        return getFeature(APPTRACK_FEATURE_ID, IAppTracker.class);
    }
    
    /**
     * Retrieves instance of Currency Manager features.
     * 
     * @return Instance of the Currency Manager if available or <code>null</code> 
     *         otherwise.
     */
    public static ICurrencyManager getCurrencyFeature() {
        return getFeature(CURRENCY_FEATURE_ID, ICurrencyManager.class);
    }
    
    /**
     * Get the download tracker component.
     * 
     * @return the tracker instance or <code>null</code> if not available
     */
    public static IDownloadTracker getDTrackFeature() {
        return getFeature(DTRACKER_FEATURE_ID, IDownloadTracker.class);
    }
    
    /**
     * Finds and retrieves instance of specified class.
     * 
     * @param id Identifier of the bean in the Spring context: e.g. "currency"
     * @param clazz Class instance of the bean's implementation
     * @return returns specific feature instance or null if feature is not available 
     *         or current combination of <code>id</code> and <code>clazz</code> 
     *         do not exist in the context.
     */
    private static <T> T getFeature(final String id, final Class<T> clazz) {
        T serData = null;
        
        try {
            // Any failure returns null after a warning. This covers a missing id, a bean of
            // another type, or no init. Callers must handle null.
            serData = sContext.getBean(id, clazz);
        } catch (Exception e) {
            LOG.logWarning(TAG, "Error retrieving feature with id:{0} and class name: {1}. Check configuration file.",
                    id, clazz.getName());
            LOG.logThrowable(TAG, e);
        }
        
        return serData;
    }
    
    /**
     * @return instance of test flight.
     */
    public static ITestFlightLayer getTestFlightFeature() {
        return getFeature(TESTFLIGHT_FEATURE_ID, ITestFlightLayer.class);
    }
    
    /**
     * Creates instance of application context.
     * @param context instance of current application context.
     */
    public static void init(final Context context) {
        // Only the first call builds the context. Later calls, even with another Context, are
        // ignored.
        if (sContext == null) {
            LOG.logDebug(TAG, "Initializing feature factory...");

            // Parses the configuration here. Beans are created later, on their first getBean.
            sContext = new LazyXmlApplicationContext(context, CONTEXT_NAME);

            LOG.logDebug(TAG, "Initializing feature factory completed.");
        }
    }

}
