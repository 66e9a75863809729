/*
 * Holds the string names and values for client targeting parameters: top-level names sit in the
 * outer class, per-attribute parameter names in Key, and the values for those attributes in Value.
 * Every member is a compile-time string constant.
 */
package com.rentavik.lib.constants;

public final class TargetingParameter {
    
    /**
     * Top-level name for the targeting parameter group as a whole; the individual attribute names
     * live in Key.
     */
    public static final String KEY = "clientTargetingParams";

    public static final String REJECT_USER_TARGETING = "rejectUserTargeting";

    /**
     * Value paired with REJECT_USER_TARGETING; the same text as Constants.YES, but declared
     * separately here.
     */
    public static final String REJECT_USER_TARGETING_YES = "YES";

    public static final String IS_INTERSTITIAL = "isCodeValueInterstitial";

    public static final String AD_SIZE = "adSizeCodeValue";

    
    /**
     * Private so the outer class is never instantiated; the nested Key and Value classes declare
     * no such constructor.
     */
    private TargetingParameter() {
    }

    public static class Key {
        public static final String DATE_OF_BIRTH = "dateOfBirth";
        public static final String GENDER = "gender";
        public static final String POSTAL_CODE = "postalCode";
        public static final String AREA_CODE = "areaCode";
        public static final String COUNTRY = "country";
        public static final String INCOME = "income";
        public static final String KEY_WORDS = "keyWords";
        /**
         * ADULT_CNTENT holds adultContent; its values are the three ADULT_CONTENT_ entries in
         * Value.
         */
        public static final String ADULT_CNTENT = "adultContent";
        public static final String ETHNICITY_TYPE = "ethnicityType";
        public static final String EDUCATION_TYPE = "educationType";
        public static final String MARITAL = "marital";
    }

    /**
     * Values are grouped by prefix to match Key entries: ADULT_CONTENT_ for adultContent,
     * EDUCATION_ for educationType, GENDER_ for gender, ETHNICITY_ for ethnicityType and MARTIAL_
     * for marital.
     */
    public static class Value {

        public static final String ADULT_CONTENT_ALLOWED = "allowed";
        public static final String ADULT_CONTENT_ONLY = "only";
        public static final String ADULT_CONTENT_NOT_ALLOWED = "notAllowed";

        /**
         * EDUCATION_NONE and ETHNICITY_NONE share the text none, and EDUCATION_OTHER and
         * ETHNICITY_OTHER share other, so only the key tells them apart.
         */
        public static final String EDUCATION_NONE = "none";
        public static final String EDUCATION_OTHER = "other";
        public static final String EDUCATION_HIGHSCHOOL = "highschool";
        public static final String EDUCATION_SOME_COLLEGE = "someCollege";
        public static final String EDUCATION_IN_COLLEGE = "inCollege";
        public static final String EDUCATION_ASSOCIATE = "associate";
        public static final String EDUCATION_BACHELOR = "bachelor";
        public static final String EDUCATION_MASTER = "master";
        public static final String EDUCATION_DOCTOR = "doctor";
        public static final String EDUCATION_PROFESSIONAL = "professional";

        public static final String GENDER_MALE = "male";
        public static final String GENDER_FEMALE = "female";
        public static final String GENDER_UNKNOWN = "unknown";

        public static final String ETHNICITY_BLACK = "black";
        public static final String ETHNICITY_HISPANIC = "hispanic";
        public static final String ETHNICITY_ASIAN = "asian";
        public static final String ETHNICITY_WHITE = "white";
        public static final String ETHNICITY_NATIVE_AMERICAN = "nativeAmerican";
        public static final String ETHNICITY_PACIFIC_ISLANDER = "pacificIslander";
        public static final String ETHNICITY_MIXED = "mixed";
        public static final String ETHNICITY_INDIAN = "indian";
        public static final String ETHNICITY_MIDDLE_EASTERN = "middleEastern";
        public static final String ETHNICITY_NONE = "none";
        public static final String ETHNICITY_OTHER = "other";

        /**
         * The MARTIAL_ prefix pairs with the Key entry MARITAL.
         */
        public static final String MARTIAL_SINGLE = "single";
        public static final String MARTIAL_RELATIONSHIP = "relationship";
        public static final String MARTIAL_SWINGER = "swinger";
        public static final String MARTIAL_DIVORCED = "divorced";
        public static final String MARTIAL_ENGAGED = "engaged";
    }

}
