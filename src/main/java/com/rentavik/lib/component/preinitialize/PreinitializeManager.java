package com.rentavik.lib.component.preinitialize;

import com.rentavik.lib.component.AdaptorFactoryCache;
import com.rentavik.lib.feature.networks.IAdaptorFactory;
import com.rentavik.lib.util.LoggerExt;

import java.lang.reflect.Constructor;
import java.util.Map;

/**
 * Responsible for preinitialization procedure that instantiate an adaptor factory instance and call
 * init method. Use it to set some parameters or preinit network before show/request an ad.
 */
public final class PreinitializeManager {
    /**
     * Logger instance
     */
    private static final LoggerExt LOG = LoggerExt.getInstance();
    /**
     * Used in the logs
     */
    private static final String TAG = PreinitializeManager.class.getSimpleName();

    /**
     * Prevent to instantiate this class
     */
    private PreinitializeManager() {
    }

    /**
     * Preinitialize an adaptor by instantiate an adaptor factory and call {@link IAdaptorFactory
     * IAdaptorFactory.initialize(Map<String, ?>)} method
     *
     * @param adaptorFactoryClassName Full name of adaptor factory class
     * @param params Parameters to reflect to network sdk
     */
    public static void preinitializeAdaptor(String adaptorFactoryClassName,
            Map<String, ?> params) {
        // A null name only logs a warning; nothing is thrown or cached.
        if (adaptorFactoryClassName == null) {
            LOG.logWarning(TAG, "Could not preinitialize null class name");
        } else {
            try {
                Class<?> factoryClass = Class.forName(adaptorFactoryClassName);
                // make the constructor accessible before instantiating
                Constructor<?> constructor = factoryClass.getConstructor();
                // getConstructor finds only a public no-argument constructor; setAccessible still
                // matters when the class itself is not public.
                constructor.setAccessible(true);
                IAdaptorFactory adaptorFactory = (IAdaptorFactory)constructor.newInstance();
                adaptorFactory.initialize(params);
                // The factory is cached only after initialize returns without throwing.
                AdaptorFactoryCache.cacheFactory(adaptorFactoryClassName, adaptorFactory);
            } catch (ClassNotFoundException cnfe) {
                LOG.logError(TAG, "Could not preinitialize {0} because this class can not be found"
                        + " in classpath.", adaptorFactoryClassName);
            } catch (ClassCastException cce) {
                // Caught before the generic handler so a wrong class type gets its own message.
                LOG.logError(TAG, "Could not preinitialize {0} because it does not implement "
                        + "com.rentavik.lib.component.networkcomponent.IAdaptorFactory interface.",
                        adaptorFactoryClassName);
            } catch (Exception e) {
                // Every other failure, including an exception from initialize, is logged and
                // swallowed.
                LOG.logThrowable(TAG, e);
            }
        }
    }
}
