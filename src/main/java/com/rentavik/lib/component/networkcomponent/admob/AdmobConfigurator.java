/*
 * Turns a loosely typed map of AdMob placement parameters into typed settings (publisher id, ad
 * size, interstitial and refresh flags, test device and targeting), then copies the targeting onto
 * an AdRequest. readParameters fills the fields, and configure applies them to a request, so
 * configure only sees what the last readParameters call left behind. Targeting comes from two
 * places: client values set through applyClientTargetingParamsToNetwork, and server keys read
 * afterwards, which replace them when present. Extras can come from the server map and from a
 * nested "admob" map, and are merged when both exist.
 */
package com.rentavik.lib.component.networkcomponent.admob;

import com.rentavik.lib.component.networkcomponent.AbstractNetworkConfigurator;
import com.rentavik.lib.util.LoggerExt;
import com.rentavik.lib.util.Utils;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.mediation.admob.AdMobAdapterExtras;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

class AdmobConfigurator extends AbstractNetworkConfigurator<AdRequest> {
  private static final LoggerExt LOG = LoggerExt.getInstance();
  private static final String TAG = AdmobConfigurator.class.getSimpleName();
  private String mAdPubId;
  private AdSize mAdSize;
  private boolean mSuppressAdmobAutorefresh;
  private boolean mIsPrefetchInterstitial;
  private boolean mIsInterstitial;
  private Set<String> mKeyWords;
  private Date mBirthday;
  private AdRequest.Gender mGender;
  /**
   * Extras passed to the adapter. When server and custom extras both exist, this is the custom map
   * itself, changed in place by the merge.
   */
  private Map<String, Object> mExtras;
  private String mDeviceTestId;
  /**
   * The map found under "admob" in the parameters. It stays from an earlier readParameters call
   * when a later one has no "admob" entry.
   */
  private Map<String, ?> mCustomNetworkParams;

  /**
   * Any code that matches none of the four constants falls through to AdSize.BANNER. This includes
   * null, because equalsIgnoreCase returns false for a null argument.
   */
  static AdSize getAdSize(String adSizeCode) {
    if (AdmobParameters.BANNER_300X250.equalsIgnoreCase(adSizeCode))
      return AdSize.IAB_MRECT;
    else if (AdmobParameters.BANNER_468X60.equalsIgnoreCase(adSizeCode))
      return AdSize.IAB_BANNER;
    else if (AdmobParameters.BANNER_728X90.equalsIgnoreCase(adSizeCode))
      return AdSize.IAB_LEADERBOARD;
    else if (AdmobParameters.BANNER_SMART.equalsIgnoreCase(adSizeCode))
      return AdSize.SMART_BANNER;
    else
      return AdSize.BANNER;
  }

  /**
   * Each server entry overwrites the value of the first custom key equal to it ignoring case, and
   * is put into the custom map when that exact key is missing. Nothing happens if either map is
   * null or the server map is empty.
   */
  private void mergeExtrasMaps(Map<String, Object> customExtras, Map<String, Object> serverExtras) {
    if (null == serverExtras || null == customExtras || 0 == serverExtras.size()) {
      return;
    }
    for (Map.Entry<String, Object> entry : serverExtras.entrySet()) {
      final String key = entry.getKey();
      final Object value = entry.getValue();
      for (Map.Entry<String, Object> entry1 : customExtras.entrySet()) {
        if (key.equalsIgnoreCase(entry1.getKey())) {
          entry1.setValue(value);
          break;
        }
      }
      if (!customExtras.containsKey(key)) {
        customExtras.put(key, value);
      }
    }
  }

  /**
   * The AD_SIZE key wins over "adSizeCodeValue" because it is read second. With neither key
   * present the size is AdSize.BANNER.
   */
  private void setAdSize(Map<String, ?> aParams) {
    mAdSize = getAdSize((String) aParams.get("adSizeCodeValue"));

    Object adSize = aParams.get(AdmobParameters.AD_SIZE);
    if (null != adSize) {
      mAdSize = getAdSize((String) adSize);
    }
  }

  private void setBirthday(Map<String, ?> aParams) {
    String testBirthday = (String) aParams.get(AdmobParameters.AdmobTargeting.Keys.BIRTHDAY);
    if (testBirthday != null) {
      // The date is expected as day-month-year, for example "05-11-1990".
      mBirthday = Utils.getDateFromString(testBirthday, "dd-MM-yyyy");
      LOG.logDebug(TAG, "AdMob birthday param: {0}", mBirthday);
    }
  }

  /**
   * Four cases: both maps give a merged custom map, server only gives the server map, custom only
   * gives the custom map, and with neither mExtras keeps its value, which is null after the reset
   * in readParameters.
   */
  private void setExtrasParams(Map<String, ?> params) {
    boolean customParamsExtrasExists = null != mCustomNetworkParams && mCustomNetworkParams.containsKey(AdmobParameters.AdmobTargeting.Keys.EXTRAS);
    Object extraD = params.get(AdmobParameters.AdmobTargeting.Keys.EXTRAS);
    if (null != extraD) {
      LOG.logDebug(TAG, "AdMob server extras params: {0}", extraD);

      @SuppressWarnings("unchecked")
      Map<String, Object> serverMap = (Map<String, Object>) extraD;
      if (customParamsExtrasExists) {
        @SuppressWarnings("unchecked")
        Map<String, Object> extras = (Map<String, Object>) mCustomNetworkParams.get(AdmobParameters.AdmobTargeting.Keys.EXTRAS);
        mergeExtrasMaps(extras, serverMap);
        mExtras = extras;
      } else {
        mExtras = serverMap;
      }
    } else if (customParamsExtrasExists) {
      @SuppressWarnings("unchecked")
      Map<String, Object> extras = (Map<String, Object>) mCustomNetworkParams.get(AdmobParameters.AdmobTargeting.Keys.EXTRAS);
      mExtras = extras;
    }
  }

  private void setGender(Map<String, ?> aParams) {
    String testGender = (String) aParams.get(AdmobParameters.AdmobTargeting.Keys.GENDER);
    if (testGender != null) {
      // Only "male" in any case gives MALE. Every other non-null string, "unknown" included, gives
      // FEMALE.
      mGender = testGender.equalsIgnoreCase(AdmobParameters.AdmobTargeting.Values.MALE_GENDER) ? AdRequest.Gender.MALE :
                                                                                                 AdRequest.Gender.FEMALE;
      LOG.logDebug(TAG, "AdMob gender param: {0}", mGender);
    }
  }

  /**
   * The boolean "isCodeValueInterstitial" is read first and the IS_INTERSTITIAL string overrides
   * it: "yes" in any case is true, any other string is false.
   */
  private void setInterstitial(Map<String, ?> aParams) {
    Object isInterstitialResult = aParams.get("isCodeValueInterstitial");
    if (isInterstitialResult != null) {
      mIsInterstitial = (Boolean) isInterstitialResult;
    }
    isInterstitialResult = aParams.get(AdmobParameters.IS_INTERSTITIAL);
    if (isInterstitialResult != null) {
      // TODO: Probably should be moved to upper level with one of S2S params.
      mIsInterstitial = "YES".equalsIgnoreCase((String) isInterstitialResult);
    }
  }

  private void setKeyWords(Map<String, ?> aParams) {
    String keyWords = (String) aParams.get(AdmobParameters.AdmobTargeting.Keys.KEY_WORDS);
    if (null != keyWords && keyWords.length() > 0) {
      // Server keywords are split on semicolons, and the set drops repeats, so "a;b;a" becomes {a,
      // b}. The capacity of length / 0.75 fits all words under HashSet's default load factor, so
      // the set never resizes.
      final String[] kWords = keyWords.split(";");
      mKeyWords = new HashSet<String>((int) (kWords.length / 0.75F));
      mKeyWords.addAll(Arrays.asList(kWords));
      LOG.logDebug(TAG, "AdMob keywords param: {0}", mKeyWords);
    }
  }

  @Override
  protected void applyClientTargetingParamsToNetwork(final Map<String, String> aParams) {
    mBirthday = Utils.getDateFromString(aParams.get("dateOfBirth"), "dd-MM-yyyy");
    Object tmp = aParams.get("gender");
    mGender = AdRequest.Gender.UNKNOWN;
    if (null != tmp) {
      if (tmp.equals("male")) {
        mGender = AdRequest.Gender.MALE;
      } else if (tmp.equals("female")) {
        mGender = AdRequest.Gender.FEMALE;
      }
    }

    tmp = aParams.get("keyWords");
    if (null != tmp) {
      final String[] kWords = ((String)tmp).split(" ");
      mKeyWords = new HashSet<String>((int) (kWords.length / 0.75F));
      mKeyWords.addAll(Arrays.asList(kWords));
    }
  }

  @Override
  public void configure(final AdRequest aTarget) {
    // Only fields that were set are copied, so a null field leaves the request's own value alone.
    if (mBirthday != null) {
      aTarget.setBirthday(mBirthday);
    }
    if (mGender != null) {
      aTarget.setGender(mGender);
    }
    if (mKeyWords != null) {
      aTarget.setKeywords(mKeyWords);
    }
    if (null != mDeviceTestId) {
      aTarget.addTestDevice(mDeviceTestId);
      // A test device id also turns testing mode on for the request.
      aTarget.setTesting(true);

    }
    if (mExtras != null){
      final AdMobAdapterExtras extras = new AdMobAdapterExtras();
      extras.setExtras(mExtras);
      aTarget.setNetworkExtras(extras);
    }
  }

  String getAdPubId() {
    return mAdPubId;
  }

  AdSize getAdSize() {
    return mAdSize;
  }

  boolean isInterstitial() {
    return mIsInterstitial;
  }

  boolean isPrefetchInterstitial() {
    return mIsPrefetchInterstitial;
  }

  boolean isSuppressAdmobAutorefresh() {
    return mSuppressAdmobAutorefresh;
  }

  @Override
  public void readParameters(final Map<String, ?> parameters) throws IllegalArgumentException {
    mAdPubId = (String) parameters.get(AdmobParameters.PUB_ID);
    // The check comes before trim, which would otherwise fail on a null id.
    Utils.checkNotNull(mAdPubId, "pubID can not be null");
    mAdPubId = mAdPubId.trim();
    setInterstitial(parameters);
    setAdSize(parameters);
    // Boolean.valueOf gives true only for "true" in any case. A missing key gives false.
    mSuppressAdmobAutorefresh = Boolean.valueOf((String) parameters.get(AdmobParameters.SUPRESS_AUTOREFRESH));
    mDeviceTestId = (String) parameters.get(AdmobParameters.TEST_DEVICE_ID);
    if (null != mDeviceTestId) {
      LOG.logInfo(TAG, "AdMob testing mode enabled. Device test id: {0}", mDeviceTestId);
    }

    Object customNetworkParamsTmp = parameters.get("admob");
    if (customNetworkParamsTmp != null) {
      mCustomNetworkParams = (Map<String, ?>) customNetworkParamsTmp;
    }
    // These resets stop targeting from an earlier call from carrying over into this one.
    mKeyWords = null;
    mGender = null;
    mExtras = null;
    // Client targeting is applied after the resets, so it stays unless the server sends its own
    // birthday, gender or keywords below.
    applyClientTargetingIfAllowed(parameters);

    // Server targeting runs last, so each server key that is present replaces the client value set
    // just above.
    setBirthday(parameters);
    setGender(parameters);
    setKeyWords(parameters);
    setExtrasParams(parameters);
  }

  /**
   * The prefetch flag is set only here by the caller and is not read from the parameter map.
   */
  void setPrefetchInterstitial(final boolean isPrefetchInterstitial) {
    mIsPrefetchInterstitial = isPrefetchInterstitial;
  }
}
