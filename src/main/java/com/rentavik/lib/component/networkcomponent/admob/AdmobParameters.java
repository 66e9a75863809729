/*
 * Keys and values read from the parameter map by AdmobConfigurator. They cover the required
 * publisher id, the interstitial, size, autorefresh and test-device settings, the size codes, and
 * the targeting keys.
 */
package com.rentavik.lib.component.networkcomponent.admob;

public class AdmobParameters {
  /**
   * Ad network specific parameters supported by the AdMob adaptor.
   */
  public static final String PUB_ID = "pubID";
  public static final String IS_INTERSTITIAL = "isInterstitial";
  public static final String AD_SIZE = "adSize";
  /**
   * Read with Boolean.valueOf, so only "true" in any case enables suppression.
   */
  public static final String SUPRESS_AUTOREFRESH = "supressAutorefresh";
  public static final String TEST_DEVICE_ID = "testDeviceId";

  /*
   * Supported ad size codes.
   */
  public static final String BANNER_300X250 = "300x250";
  public static final String BANNER_468X60 = "468x60";
  public static final String BANNER_728X90 = "728x90";
  public static final String BANNER_SMART = "smart";

  public static class AdmobTargeting {
    public static class Keys {
      /**
       * Expected to be a nested map, merged with extras from the "admob" custom params.
       */
      public static final String EXTRAS = "extras"; // sub params
      public static final String BIRTHDAY = "birthday";
      public static final String GENDER= "gender";
      public static final String KEY_WORDS = "keyWords";
    }
    public static class Values {
      /**
       * Only male is listed; the configurator maps any other server gender value to female.
       */
      public static final String MALE_GENDER = "male";
    }
  }
}
