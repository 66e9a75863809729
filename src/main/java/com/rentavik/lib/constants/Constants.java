package com.rentavik.lib.constants;

import com.rentavik.lib.service.ServerConfigurationService;
import com.rentavik.lib.util.LoggerExt;

import java.util.Map;

/**
 * Singleton that lets server configuration override GLOBAL_ADAPTOR_TIMEOUT. The other fields are
 * read once from RentavikProperties when the class loads.
 */
public final class Constants implements ServerConfigurationService.IServerConfigurable {

    private static final String TAG = Constants.class.getSimpleName();

    public static final int MILLIS = 1000;
    public static final String YES = "YES";

    /** SDK version. */
    public static final String SDK_VERSION = RentavikProperties.getString("sdk.version");
    /** Build Id. */
    public static final String BUILD_ID = RentavikProperties.getString("buildID");

    public static final String TYPE_KEY = "TYPE_KEY";

    public static final String RENTAVIK_IMAGE = "RENTAVIK_IMAGE";
    public static final String RENTAVIK_TEXT = "RENTAVIK_TEXT";
    public static final String RENTAVIK_VIDEO = "RENTAVIK_VIDEO";
    public static final String RENTAVIK_SCRIPT = "RENTAVIK_SCRIPT";

    public static final boolean IS_DEBUG_MODE = Boolean.parseBoolean(RentavikProperties.getString(
            "isDebug")) ? true : false;

    /**
     * This field is not final so that configure() can replace it. It stays a String, and callers
     * parse it themselves.
     */
    public static String GLOBAL_ADAPTOR_TIMEOUT =
        RentavikProperties.getString("globalAdaptorTimeout");

    /**
     * Nested class to have static method getInstance that is thread safe and
     * works on all JVM. Class will be loaded to memory only in case of invoking
     * getInstance method.
     */
    private static class InstanceHolder {
        /** Instance of Constants. */
        static final Constants INSTANCE = new Constants();
    }

    /**
     * Private constructor for Singleton realization
     */
    private Constants() {
        // The instance is registered only when getInstance() first loads InstanceHolder. Until
        // then, configuration updates do not reach GLOBAL_ADAPTOR_TIMEOUT.
        ServerConfigurationService.addRecipient(this);
    }

    public static Constants getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /** {@inheritDoc} */
    @Override
    public void configure(Map<String, Object> conf) {
        // A missing or null entry keeps the current value rather than restoring the property
        // default. A non-String entry throws ClassCastException.
        String globalAT = (String) conf.get("globalAdaptorTimeout");
        if (globalAT != null) {
            GLOBAL_ADAPTOR_TIMEOUT = globalAT;
            LoggerExt.getInstance().logDebug(TAG, "Global adaptor timeout set to: {0}",
                    GLOBAL_ADAPTOR_TIMEOUT);
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean isConstantRecepient() {
        return true;
    }

    @Override
    public String toString() {
        return TAG;
    }
}
