/*
 * Keeps one adaptor factory per class name in a static map shared by the whole process. getFactory
 * checks the map first, then asks FeatureFactory by network name, and finally loads the class by
 * reflection. Any factory it finds is wrapped in AdaptorFactoryWrapper before it is cached, so the
 * wrapped factory's initialize runs only once. destroy tears down every cached factory and empties
 * the map, so the next getFactory call builds fresh ones.
 */
package com.rentavik.lib.component;

import android.util.Log;

import com.rentavik.lib.feature.FeatureFactory;
import com.rentavik.lib.feature.networks.IAdaptorFactory;
import com.rentavik.lib.util.LoggerExt;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * Cache for adaptor factory instances. 
 */
public final class AdaptorFactoryCache {
    
    /** logger.  */
    private static final LoggerExt LOG = LoggerExt.getInstance();
    
    /** cache map. */
    private static final Map<String, IAdaptorFactory> FACTORY_CACHE = new HashMap<String, IAdaptorFactory>();
    
    /** Tag to use in logging output. */
    private static final String TAG = AdaptorFactoryCache.class.getSimpleName();
    
    /** disallow construction. */
    private AdaptorFactoryCache() {
        
    }
    
    /** puts factory to cache. */
    public static void cacheFactory(final String className, final IAdaptorFactory factory) {
        FACTORY_CACHE.put(className, factory);
    }
    
    /** tries to create a new adaptor factory by name. */
    private static IAdaptorFactory createFactory(final String className, final Map<String, ?> parameters) {
        try {
            LOG.logDebug(TAG, "Creating factory for {0} ...", className);
            // The class needs a no-argument constructor, and setAccessible lets a private one be
            // used; any failure here returns null instead of throwing.
            final Class<?> factoryClass = Class.forName(className);
            final Constructor<?> factoryCtor = factoryClass.getDeclaredConstructor();
            factoryCtor.setAccessible(true);
            return (IAdaptorFactory) factoryCtor.newInstance();
        } catch (final ClassNotFoundException e) {
            LOG.logWarning(TAG, "Unsupported network: {0}", className);
        } catch (final Exception e) {
            LOG.logWarning(TAG, "Could not instantiate factory class {0} for ''{0}''", className);
            LOG.logWarning(TAG, Log.getStackTraceString(e));
        }
        
        return null;
    }

    /** destroys all factories in cache and clears it. */
    public static synchronized void destroy() {
        try {
            for (final Map.Entry<String, IAdaptorFactory> entry : FACTORY_CACHE.entrySet()) {
                LOG.logInfo(TAG, "Destroying {0} factory", entry.getKey());
                // An exception from one factory ends the loop, so the factories after it are not
                // destroyed, but the finally block still clears the whole map.
                entry.getValue().destroy();
            }
        } catch (final Exception e) {
            LOG.logThrowable(TAG, e);
        } finally {
            FACTORY_CACHE.clear();
        }
    }

    /** returns factory from cache or creates a new one based on className. */
    public static synchronized IAdaptorFactory getFactory(final String className, final String networkName,
            final Map<String, ?> parameters) {
        IAdaptorFactory factory = FACTORY_CACHE.get(className);
        // A null result is never stored, so a name that cannot be resolved is looked up again on
        // every call.
        if (factory == null) {
            factory = FeatureFactory.getAdaptorFactoryFeature(networkName);
            if (factory == null) {
                LOG.logInfo(TAG, "No {0} factory in config.xml. Trying to load using classpath...", className);
                factory = createFactory(className, parameters);
            }
            
            if (factory != null) {
                // Wrapping happens before caching, so later calls get the wrapper rather than the
                // raw factory.
                factory = new AdaptorFactoryWrapper(factory);
                AdaptorFactoryCache.cacheFactory(className, factory);
            }
        }
        return factory;
    }
}
