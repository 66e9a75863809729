package com.rentavik.lib.component.networkcomponent.millennial;

/**
 * Contains Millennial parameters names
 */
public class MillennialParameters {
    /**
     * Param name for Millennial application id.
     */
    public static final String AP_ID = "apID";
    /**
     * Param name for goal id.
     */
    public static final String GOAL_ID = "goalId";
    /**
     * Param name for whether density is to be ignored.
     */
    public static final String IGNORE_DENSITY = "ignoreDensity";
    /**
     * Used for specifying whether the {@code MMAdView} should render an interstitial ad.
     */
    public static final String IS_INTERSTITIAL = "isInterstitial";
    /**
     * Param name for whether the user location may be used.
     */
    public static final String LOCATION_ALLOWED = "locationAllowed";
    /**
     * Param name for the ad type.
     */
    public static final String AD_TYPE = "adType";

    /**
     * Parameters for millennial targeting.
     */
    public static class MillennialTargeting {

        /**
         * Holder of default values.
         */
        public static class Values {
            /**
             * Default value for education type.
             */
            public static final String EDUCATION_UNKNOWN = "unknown";
        }

        /**
         * Holder of keys.
         */
        public static class Keys {
            /**
             * Used for Millennial targeting. Value: age.
             */
            public static final String AGE = "age";
            /**
             * Used for Millennial targeting. Value: gender.
             */
            public static final String GENDER = "gender";
            /**
             * Used for Millennial targeting. Value: zip.
             */
            public static final String ZIP = "zip";
            /**
             * Used for Millennial targeting. Value: martial.
             */
            public static final String MARTIAL = "martial";
            /**
             * Used for Millennial targeting. Value: orientation.
             */
            public static final String ORIENTATION = "orientation";
            /**
             * Used for Millennial targeting. Value: ethnicity.
             */
            public static final String ETHNICITY = "ethnicity";
            /**
             * Used for Millennial targeting. Value: income.
             */
            public static final String INCOME = "income";
            /**
             * Used for Millennial targeting. Value: keywords.
             */
            public static final String KEYWORDS = "keywords";
            /**
             * Used for Millennial targeting. Value: children.
             */
            public static final String CHILDREN = "children";
            /**
             * Used for Millennial targeting. Value: politics.
             */
            public static final String POLITICS = "politics";
            /**
             * Used for Millennial targeting. Value: education.
             */
            public static final String EDUCATION = "education";
        }

    }

}
