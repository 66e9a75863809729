package com.rentavik.lib.constants;

import com.rentavik.lib.service.ServerConfigurationService;
import com.rentavik.lib.util.LoggerExt;

import java.util.Map;

/**
 * This class includes constants that are used for ad communication
 * 
 */
public final class UriConstants implements ServerConfigurationService.IServerConfigurable {

    private static final LoggerExt LOG = LoggerExt.getInstance();

    private static final String TAG = UriConstants.class.getSimpleName();

    /**
     * Every static final URI and host below is read once from RentavikProperties at class load.
     * Server configuration cannot change them; only mPrimaryHost and mContentRoot are updated by
     * configure().
     */
    public static final String CURRENCY_SECURED_POINT =
        RentavikProperties.getString("currency.encrypted.point");

    public static final String AD_SERVER_URI = RentavikProperties.getString("connect.adServerList");

    public static final String SINGLE_DOWNLOAD_TRACK_URI =
        RentavikProperties.getString("connect.singleDownloadTrackUri");

    public static final String SINGLE_AD_URI =
        RentavikProperties.getString("connect.singleAdUri");

    public static final String SINGLE_TRACK_CLICK_URI =
        RentavikProperties.getString("connect.singleTrackClickUri");

    public static final String SINGLE_TRACK_URI =
        RentavikProperties.getString("connect.singleTrackUri");

    /**
     * Third secondary ad server host.
     */
    public static final String SECONDARY_HOST3 =
        RentavikProperties.getString("connect.singleAdHost3");

    /**
     * Second secondary ad server host.
     */
    public static final String SECONDARY_HOST2 = RentavikProperties
        .getString("connect.singleAdHost2");

    /**
     * First secondary ad server host.
     */
    public static final String SECONDARY_HOST1 =
        RentavikProperties.getString("connect.singleAdHost1");

    /**
     * Default primary ad server host.
     */
    private static final String PRIMARY_HOST_DEFAULT =
            RentavikProperties.getString("connect.singleAdHost");

    /**
     * Currency host values, taken from the currency.* properties. They follow the same
     * primary-plus-three-secondary layout as the ad hosts above.
     */
    public static final String CURRENCY_SECONDARY_HOST3 =
        RentavikProperties.getString("currency.host3");

    public static final String CURRENCY_SECONDARY_HOST2 =
        RentavikProperties.getString("currency.host2");

    public static final String CURRENCY_SECONDARY_HOST1 =
        RentavikProperties.getString("currency.host1");

    public static final String CURRENCY_PRIMARY_HOST =
        RentavikProperties.getString("currency.host");

    public static final String CURRENCY_SERVER_LIST =
        RentavikProperties.getString("connect.serverList");

    public static final String CONFIGURATION_URI =
        RentavikProperties.getString("connect.confService");

    /** parameter in config map with Primary host value */
    private static final String PRIMARY_HOST_KEY = "primaryhost";

    /** parameter in config map with content root value */
    private static final String CONTENT_ROOT_URL = "contentRoot";

    /** default value of content root */
    private static final String CONTENT_ROOT_DEFAULT =
            RentavikProperties.getString("connect.contentRoot");

    /**
     * Nested class to have static method getInstance that is thread safe and
     * works on all JVM. Class will be loaded to memory only in case of invoking
     * getInstance method.
     */
    private static class InstanceHolder {
        /** Instance of UriConstants. */
        static final UriConstants INSTANCE = new UriConstants();
    }

    /**
     * current primary ad server host
     */
    private String mPrimaryHost = PRIMARY_HOST_DEFAULT;

    /**
     * current content root
     */
    private String mContentRoot = CONTENT_ROOT_DEFAULT;
    
    /**
     * Return value from configuration map or default one.
     * 
     * @param config
     *            configuration map.
     * @param key
     *            paramter key
     * @param defaultValue
     *            the default value if map don't have value for key
     * @return new value.
     */
    private static String getValue(Map<String, Object> config,
            String key, String defaultValue) {
        // A missing key or a null value yields defaultValue. A non-String value throws
        // ClassCastException, and a null config map throws NullPointerException.
        final String value;
        final String newValue = (String) config.get(key);
        if (newValue != null) {
            LOG.logDebug(TAG, "New value: {0} = {1}", key, newValue);
            value = newValue;
        } else {
            value = defaultValue;
        }
        return value;
    }

    /**
     * Private constructor for Singleton realization
     */
    private UriConstants() {
        // Registration happens only on the first getInstance() call. Before that, configure() has
        // never run and the getters return the property defaults.
        ServerConfigurationService.addRecipient(this);
    }

    /**
     * The first call constructs the instance, which also registers it for server configuration.
     */
    public static UriConstants getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /** {@inheritDoc} */
    @Override
    public void configure(Map<String, Object> conf) {
        // Each call resets any key that is absent to its default. For example, a map without
        // "primaryhost" undoes an earlier override, unlike Constants.configure, which keeps its
        // previous value.
        mPrimaryHost = getValue(conf, PRIMARY_HOST_KEY, PRIMARY_HOST_DEFAULT);
        mContentRoot = getValue(conf, CONTENT_ROOT_URL, CONTENT_ROOT_DEFAULT);
    }
    
    /**
     * 
     * @return current content root value
     */
    public String getContentRoot() {
        return mContentRoot;
    }
    
    /**
     * 
     * @return current primary host value
     */
    public String getPrimaryHost() {
        return mPrimaryHost;
    }
    
    @Override
    public boolean isConstantRecepient() {
        return true;
    }
    
    @Override
    public String toString() {
        return TAG;
    }
}
