/*
 * Holds the map keys and values used to read Greystripe settings.
 */
package com.rentavik.lib.component.networkcomponent.greystripe;

/**
 * Constants with the parameters specific to the greystripe network.
 * Specific to the Rentavik service.
 */
public class GreystripeParameters {

    /**
     * Required key; readParameters rejects a map without it.
     */
    public static final String APP_ID = "appId";

    public static final String AD_SIZE = "adSize";

    public static class GreystripeTargeting {

        public static class Keys {
            public static final String USE_GEO_LOCATION = "useGeoLocation";
        }

        public static class Values {
            /**
             * Compared ignoring case, so "TRUE" also enables geo-location.
             */
            public static final String USE_GEO_LOCATION_TRUE = "true";
        }
    }

    /**
     * Ad sizes the configurator accepts; "interstitial" selects a fullscreen ad.
     */
    static final String AD_SIZE_320_50 = "320x50";
    static final String AD_SIZE_300_250 = "300x250";
    static final String AD_SIZE_728_90 = "728x90";
    static final String AD_SIZE_INTERSTITIAL = "interstitial";
}
