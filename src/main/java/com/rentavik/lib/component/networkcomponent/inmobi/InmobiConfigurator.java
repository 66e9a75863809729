/*
 * Collects ad-targeting and request settings for the InMobi SDK from string-keyed maps and later
 * writes them onto an IMAdRequest. readParameters first calls the inherited
 * applyClientTargetingIfAllowed, then reads the server keys. Some fields, such as area code,
 * keywords and postal code, are replaced only when their server key is present. Free-text values
 * such as gender, education, ethnicity, ad size and device-id mask are turned into SDK enums or
 * integer codes by private lookup helpers. configure copies only the fields that hold a set value
 * onto the request, so it belongs after readParameters; it also sets the device-id mask and log
 * level globally through IMCommonUtil.
 */
package com.rentavik.lib.component.networkcomponent.inmobi;

import com.rentavik.lib.component.networkcomponent.AbstractNetworkConfigurator;
import com.rentavik.lib.util.Utils;
import com.inmobi.androidsdk.IMAdRequest;
import com.inmobi.commons.IMCommonUtil;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

/**
 * This is configurator object for Inmobi settings.
 * 
 */
class InmobiConfigurator extends AbstractNetworkConfigurator<IMAdRequest> {
    private String mAppId;

    /**
     * False until setInterstitial sees one of its keys; when true, readParameters skips the
     * ad-size lookup.
     */
    private boolean mIsInterstitial;

    /**
     * Numeric code from getAdUnitCode; it stays 0 on a fresh object if readParameters took the
     * interstitial path.
     */
    private int mAdUnit;

    /**
     * -1 marks "no age", so configure calls setAge only for other values.
     */
    private int mAge = -1;

    private String mAreaCode;

    private String mCity;

    private String mCountry;

    private Date mDateOfBirth;

    /**
     * Bit mask built by getDeviceId; configure passes it to IMCommonUtil, not to the request.
     */
    private int mDeviceIdMask;

    private IMAdRequest.EducationType mEducationType;

    private IMAdRequest.EthnicityType mEthnicityType;

    /**
     * Starts at NONE, and getGenderType never returns null, so configure always sets a gender.
     */
    private IMAdRequest.GenderType mGenderType = IMAdRequest.GenderType.NONE;

    /**
     * -1 marks "no income"; configure skips setIncome for it.
     */
    private int mIncome = -1;

    private String mInterests;

    private boolean mIsLocationAllowed;

    private boolean mIsTestMode;

    private String mKeywords;

    private String mLogLevel;

    private String mPostalCode;

    private String mSearchString;

    private String mState;

    private IMAdRequest.IMIDType mIdType;

    private String mIdTypeValue;

    /**
     * "verbose" in any case turns on DEBUG logging, and any other value, null included, sets NONE,
     * so each configure call resets the SDK log level.
     */
    private static void enableProperLogLevel(final String logLevel) {
        if ("verbose".equalsIgnoreCase(logLevel)) {
            IMCommonUtil.setLogLevel(IMCommonUtil.LOG_LEVEL.DEBUG);
        } else {
            IMCommonUtil.setLogLevel(IMCommonUtil.LOG_LEVEL.NONE);
        }
    }

    /**
     * Maps server-side education names case-insensitively to the SDK enum; null or an unknown name
     * gives null, which makes configure leave education unset.
     */
    private IMAdRequest.EducationType getEducationType(String educationType) {
        if (educationType == null) {
            return null;
        }
        IMAdRequest.EducationType educationTypeObj = null;
        if (educationType.equalsIgnoreCase("bachelor")) {
            educationTypeObj = IMAdRequest.EducationType.Edu_BachelorsDegree;
        } else if (educationType.equalsIgnoreCase("doctor")) {
            educationTypeObj = IMAdRequest.EducationType.Edu_DoctoralDegree;
        } else if (educationType.equalsIgnoreCase("highschool")) {
            educationTypeObj = IMAdRequest.EducationType.Edu_HighSchool;
        } else if (educationType.equalsIgnoreCase("inCollege")) {
            educationTypeObj = IMAdRequest.EducationType.Edu_InCollege;
        } else if (educationType.equalsIgnoreCase("master")) {
            educationTypeObj = IMAdRequest.EducationType.Edu_MastersDegree;
        } else if (educationType.equalsIgnoreCase("other")) {
            educationTypeObj = IMAdRequest.EducationType.Edu_Other;
        } else if (educationType.equalsIgnoreCase("someCollege")) {
            educationTypeObj = IMAdRequest.EducationType.Edu_SomeCollege;
        } else if (educationType.equalsIgnoreCase("none")) {
            educationTypeObj = IMAdRequest.EducationType.Edu_None;
        }
        return educationTypeObj;
    }

    /**
     * Same table as getEducationType plus "professional", which folds into Edu_Other; used for
     * client targeting values.
     */
    private IMAdRequest.EducationType getEducationTypeFromClient(String educationTypeFromClient) {
        if (educationTypeFromClient == null) {
            return null;
        }
        IMAdRequest.EducationType educationType = null;
        if (educationTypeFromClient.equalsIgnoreCase("bachelor")) {
            educationType = IMAdRequest.EducationType.Edu_BachelorsDegree;
        } else if (educationTypeFromClient.equalsIgnoreCase("doctor")) {
            educationType = IMAdRequest.EducationType.Edu_DoctoralDegree;
        } else if (educationTypeFromClient.equalsIgnoreCase("highschool")) {
            educationType = IMAdRequest.EducationType.Edu_HighSchool;
        } else if (educationTypeFromClient.equalsIgnoreCase("inCollege")) {
            educationType = IMAdRequest.EducationType.Edu_InCollege;
        } else if (educationTypeFromClient.equalsIgnoreCase("master")) {
            educationType = IMAdRequest.EducationType.Edu_MastersDegree;
        } else if (educationTypeFromClient.equalsIgnoreCase("other")
                || educationTypeFromClient.equalsIgnoreCase("professional")) {
            educationType = IMAdRequest.EducationType.Edu_Other;
        } else if (educationTypeFromClient.equalsIgnoreCase("someCollege")) {
            educationType = IMAdRequest.EducationType.Edu_SomeCollege;
        } else if (educationTypeFromClient.equalsIgnoreCase("none")) {
            educationType = IMAdRequest.EducationType.Edu_None;
        }
        return educationType;
    }

    /**
     * Case-insensitive lookup of server ethnicity names; an unknown or null name returns null, so
     * configure sends no ethnicity.
     */
    private IMAdRequest.EthnicityType getEthnicityType(String ethnicityType) {
        if (ethnicityType == null) {
            return null;
        }
        IMAdRequest.EthnicityType ethnicityTypeObj = null;
        if (ethnicityType.equalsIgnoreCase("asian")) {
            ethnicityTypeObj = IMAdRequest.EthnicityType.Eth_Asian;
        } else if (ethnicityType.equalsIgnoreCase("black")) {
            ethnicityTypeObj = IMAdRequest.EthnicityType.Eth_Black;
        } else if (ethnicityType.equalsIgnoreCase("hispanic")) {
            ethnicityTypeObj = IMAdRequest.EthnicityType.Eth_Hispanic;
        } else if (ethnicityType.equalsIgnoreCase("mixed")) {
            ethnicityTypeObj = IMAdRequest.EthnicityType.Eth_Mixed;
        } else if (ethnicityType.equalsIgnoreCase("nativeAmerican")) {
            ethnicityTypeObj = IMAdRequest.EthnicityType.Eth_NativeAmerican;
        } else if (ethnicityType.equalsIgnoreCase("other")) {
            ethnicityTypeObj = IMAdRequest.EthnicityType.Eth_Other;
        } else if (ethnicityType.equalsIgnoreCase("white")) {
            ethnicityTypeObj = IMAdRequest.EthnicityType.Eth_White;
        } else if (ethnicityType.equalsIgnoreCase("none")) {
            ethnicityTypeObj = IMAdRequest.EthnicityType.Eth_None;
        }
        return ethnicityTypeObj;
    }

    /**
     * Client variant: "indian", "middleEastern" and "pacificIslander" have no SDK constant here
     * and fall into Eth_Other alongside "other".
     */
    private IMAdRequest.EthnicityType getEthnicityTypeFromClient(String ethnicityTypeFromClient) {
        if (ethnicityTypeFromClient == null) {
            return null;
        }
        IMAdRequest.EthnicityType ethnicityTypeObj = null;
        if (ethnicityTypeFromClient.equalsIgnoreCase("asian")) {
            ethnicityTypeObj = IMAdRequest.EthnicityType.Eth_Asian;
        } else if (ethnicityTypeFromClient.equalsIgnoreCase("black")) {
            ethnicityTypeObj = IMAdRequest.EthnicityType.Eth_Black;
        } else if (ethnicityTypeFromClient.equalsIgnoreCase("hispanic")) {
            ethnicityTypeObj = IMAdRequest.EthnicityType.Eth_Hispanic;
        } else if (ethnicityTypeFromClient.equalsIgnoreCase("mixed")) {
            ethnicityTypeObj = IMAdRequest.EthnicityType.Eth_Mixed;
        } else if (ethnicityTypeFromClient.equalsIgnoreCase("nativeAmerican")) {
            ethnicityTypeObj = IMAdRequest.EthnicityType.Eth_NativeAmerican;
        } else if (ethnicityTypeFromClient.equalsIgnoreCase("other")
                || ethnicityTypeFromClient.equalsIgnoreCase("indian")
                || ethnicityTypeFromClient.equalsIgnoreCase("middleEastern")
                || ethnicityTypeFromClient.equalsIgnoreCase("pacificIslander")) {
            ethnicityTypeObj = IMAdRequest.EthnicityType.Eth_Other;
        } else if (ethnicityTypeFromClient.equalsIgnoreCase("white")) {
            ethnicityTypeObj = IMAdRequest.EthnicityType.Eth_White;
        } else if (ethnicityTypeFromClient.equalsIgnoreCase("none")) {
            ethnicityTypeObj = IMAdRequest.EthnicityType.Eth_None;
        }
        return ethnicityTypeObj;
    }

    /**
     * Null or any value other than "female" or "male" yields NONE, so the result is never null.
     */
    private IMAdRequest.GenderType getGenderType(String gender) {
        IMAdRequest.GenderType genderType = null;
        if (gender == null) {
            genderType = IMAdRequest.GenderType.NONE;
        } else if (gender.equalsIgnoreCase("female")) {
            genderType = IMAdRequest.GenderType.FEMALE;
        } else if (gender.equalsIgnoreCase("male")) {
            genderType = IMAdRequest.GenderType.MALE;
        } else {
            genderType = IMAdRequest.GenderType.NONE;
        }
        return genderType;
    }

    /**
     * Compares the size string case-insensitively against five fixed sizes and returns its numeric
     * code; null or any other string returns 15. For example, "300X250" gives 10.
     */
    private int getAdUnitCode(final String adUnitCodeValue) {
        int adUnitCode = 15;
        if ("120x600".equalsIgnoreCase(adUnitCodeValue)) {
            adUnitCode = 13;
        } else if ("300x250".equalsIgnoreCase(adUnitCodeValue)) {
            adUnitCode = 10;
        } else if ("468x60".equalsIgnoreCase(adUnitCodeValue)) {
            adUnitCode = 12;
        } else if ("728x90".equalsIgnoreCase(adUnitCodeValue)) {
            adUnitCode = 11;
        } else if ("320x48".equalsIgnoreCase(adUnitCodeValue)) {
            adUnitCode = 9;
        } else {
            adUnitCode = 15;
        }
        return adUnitCode;
    }

    /**
     * Null or empty input keeps the SDK's current mask. Otherwise the mask starts at 0 and each
     * element is OR-ed in, so "2,4" gives 6, unless an element equals the default mask, which
     * returns the default at once.
     */
    private static int getDeviceId(final String deviceIdAsMask) {
        // Comma-separated values are OR-ed together; any unparsable value falls back to the SDK default mask.
        int defaultIdMask = IMCommonUtil.getDeviceIdMask();
        int returnIdMask = defaultIdMask;
        if ((deviceIdAsMask != null) && (deviceIdAsMask.length() > 0)) {
            returnIdMask = 0;
            String[] elements = deviceIdAsMask.split(",");
            for (String element : Arrays.asList(elements)) {
                int value = Utils.getIntValue(element, defaultIdMask);
                if (value == defaultIdMask) {
                    return defaultIdMask;
                } else {
                    returnIdMask = returnIdMask | value;
                }
            }
        }
        return returnIdMask;
    }

    /**
     * Location is stored only when city, state and country are all non-empty; otherwise all three
     * keep their earlier values, so a partial location is never sent. The values must be strings,
     * or the casts throw ClassCastException.
     */
    private void extractCityStateCountryLocation(final Map<String, ?> clientData) {
        String cityString = (String) clientData.get("city");
        String stateString = (String) clientData.get("state");
        String countryString = (String) clientData.get("country");
        if ((cityString != null) && (cityString.length() > 0)
                && (stateString != null) && (stateString.length() > 0)
                && (countryString != null) && (countryString.length() > 0)) {
            mCity = cityString;
            mState = stateString;
            mCountry = countryString;
        }
    }

    /**
     * Both keys must be present. The name is upper-cased before the enum lookup, and a name with
     * no matching constant leaves both fields unchanged.
     */
    private void extractIdType(final Map<String, ?> clientData) {
        String idType = (String) clientData.get("idType");
        String idTypeValue = (String) clientData.get("idTypeValue");
        if ((idType != null) && (idTypeValue != null)) {
            try {
                // A try to avoid invalid enum name.
                mIdType = IMAdRequest.IMIDType.valueOf(idType.toUpperCase());
                // Set only after valueOf succeeds, so the type and its value stay paired.
                mIdTypeValue = idTypeValue;
            } catch (IllegalArgumentException e) {
                // ignore exception
            }
        }
    }
    
    /**
     * The "adUnit" key wins over "adSizeCodeValue" because it is applied second; with neither key
     * the code is 15.
     */
    private void setAdSize(Map<String, ?> clientData) {
        mAdUnit = getAdUnitCode((String) clientData.get("adSizeCodeValue"));
        Object adUnitValue = clientData.get("adUnit");
        if (adUnitValue != null) {
            mAdUnit = getAdUnitCode((String) adUnitValue);
        }
    }
    
    /**
     * "isCodeValueInterstitial" must hold a Boolean object, while "isInterstitial" is a string
     * parsed with Boolean.parseBoolean and wins when both exist; with neither, the field keeps its
     * last value.
     */
    private void setInterstitial(Map<String, ?> clientData) {
        Object isCodeValueInterstitialObj = clientData.get("isCodeValueInterstitial");
        if (isCodeValueInterstitialObj != null) {
            mIsInterstitial = (Boolean) isCodeValueInterstitialObj;
        }
        Object isInterstitial = clientData.get("isInterstitial");
        if (isInterstitial != null) {
            mIsInterstitial = Boolean.parseBoolean((String) isInterstitial);
        }
    }

    /**
     * Reads client-supplied targeting strings. Unlike readParameters, it overwrites area code,
     * education, ethnicity, gender and postal code even when their keys are absent, setting them
     * to null or NONE; income goes through Utils.getIntValue with -1 as the default.
     */
    @Override
    protected void applyClientTargetingParamsToNetwork(Map<String, String> extraParameters) {
        String dateOfBirth = extraParameters.get("dateOfBirth");
        if (dateOfBirth != null) {
            // Client dates use dashes ("31-12-1990"), while readParameters expects slashes for the
            // server key.
            mDateOfBirth = Utils.getDateFromString(dateOfBirth,
                    "dd-MM-yyyy");
            if (mDateOfBirth != null) {
                try {
                    // getAge is inherited; if it throws IllegalArgumentException, the date is kept
                    // but mAge keeps its earlier value.
                    mAge = getAge(mDateOfBirth);
                } catch (IllegalArgumentException e) {
                }
            }
        }
        mAreaCode = extraParameters.get("areaCode");
        mEducationType = getEducationTypeFromClient(extraParameters.get("educationType"));
        mEthnicityType = getEthnicityTypeFromClient(extraParameters.get("ethnicityType"));
        String gender = extraParameters.get("gender");
        mGenderType = getGenderType(gender);
        mIncome = Utils.getIntValue(extraParameters.get("income"), -1);
        String keywords = extraParameters.get("keyWords");
        if (keywords != null) {
            // Spaces become commas, so "red shoes sale" is sent as "red,shoes,sale".
            mKeywords = keywords.replace(' ', ',');
        }
        mPostalCode = extraParameters.get("postalCode");
    }

    /**
     * Copies each set field onto the request, skipping nulls and the -1 sentinels, then sets test
     * mode, location permission, device mask and log level unconditionally.
     */
    @Override
    public void configure(IMAdRequest form) {
        if (mAge != -1) {
            form.setAge(mAge);
        }
        if (mAreaCode != null) {
            form.setAreaCode(mAreaCode);
        }
        if ((mCity != null) && (mState != null) && (mCountry != null)) {
            // Set only as a trio, matching how extractCityStateCountryLocation stores them.
            form.setLocationWithCityStateCountry(mCity, mState, mCountry);
        }
        if (mDateOfBirth != null) {
            // The request takes a Calendar, so the stored Date is wrapped in one built for the
            // default time zone.
            Calendar c = Calendar.getInstance();
            c.setTime(mDateOfBirth);
            form.setDateOfBirth(c);
        }


        if (mEducationType != null) {
            form.setEducation(mEducationType);
        }
        if (mEthnicityType != null) {
            form.setEthnicity(mEthnicityType);
        }
        if ((mIdType != null) && (mIdTypeValue != null)) {
            form.addIDType(mIdType, mIdTypeValue);
        }
        if (mGenderType != null) {
            form.setGender(mGenderType);
        }
        if (mIncome != -1) {
            form.setIncome(mIncome);
        }
        if (mInterests != null) {
            form.setInterests(mInterests);
        }
        if (mKeywords != null) {
            form.setKeywords(mKeywords);
        }
        if (mPostalCode != null) {
            form.setPostalCode(mPostalCode);
        }
        if (mSearchString != null) {
            form.setSearchString(mSearchString);
        }
        // A static call, so the mask affects the SDK as a whole rather than this request alone.
        IMCommonUtil.setDeviceIDMask(mDeviceIdMask);
        form.setLocationInquiryAllowed(mIsLocationAllowed);
        form.setTestMode(mIsTestMode);
        enableProperLogLevel(mLogLevel);
    }

    int getAdUnit() {
        return mAdUnit;
    }

    String getAppId() {
        return mAppId;
    }

    boolean isInterstitial() {
        return mIsInterstitial;
    }

    @Override
    public void readParameters(Map<String, ?> clientData)
            throws IllegalArgumentException {
        // Client targeting is read first, and the server keys are read after it. A targeting key the
        // server omits keeps the client value (or the field's unset value).
        applyClientTargetingIfAllowed(clientData);
        // Read after client targeting but before any other server key; each value is cast, so map
        // entries must be strings except where noted.
        mAppId = (String) clientData.get("appId");
        Utils.checkNotNull(mAppId, "appId cannot be null");
        // The type of interstitial/admanager
        setInterstitial(clientData);
        // Interstitials skip ad size, so mAdUnit keeps its previous value (0 on a fresh object).
        if (!mIsInterstitial) {
            setAdSize(clientData);
        }
        // An absent key gives false, since Boolean.parseBoolean(null) is false, so test mode and
        // location permission are reset on every call.
        mIsTestMode = Boolean.parseBoolean((String) clientData.get("testMode"));
        mLogLevel = (String) clientData.get("logLevel");
        // -1 when no age is given, so configure then sends no age.
        mAge = Utils.getIntValue((String) clientData.get("age"), mAge);
        mAreaCode = clientData.get("areaCode") != null ? (String) clientData.get("areaCode") : mAreaCode;
        // Server dates use slashes ("31/12/1990"); a new server date does not recompute mAge, so
        // the age from the client date or the "age" key stays.
        mDateOfBirth = clientData.get("dateOfBirth") != null ? Utils.getDateFromString((String) clientData
                .get("dateOfBirth"), "dd/MM/yyyy") : mDateOfBirth;
        // Always recomputed, so a missing key restores the SDK default mask rather than keeping an
        // older one.
        mDeviceIdMask = getDeviceId((String) clientData.get("deviceIdMask"));
        mEducationType = clientData.get("educationType") != null
                ? getEducationType((String) clientData.get("educationType")) : mEducationType;
        mEthnicityType = clientData.get("ethnicityType") != null
                ? getEthnicityType((String) clientData.get("ethnicityType")) : mEthnicityType;
        // The server gender uses the key "genderType", while client targeting reads "gender".
        mGenderType = clientData.get("genderType") != null
                ? getGenderType((String) clientData.get("genderType")) : mGenderType;
        mIncome = Utils.getIntValue((String) clientData.get("income"), mIncome);
        // Interests and search string are overwritten and become null when their keys are absent,
        // so configure then skips them.
        mInterests = (String) clientData.get("interests");
        // The server key is "keywords", and its value is stored as given, without the
        // space-to-comma rewrite applied to the client "keyWords" value.
        mKeywords = clientData.get("keywords") != null ? (String) clientData.get("keywords") : mKeywords;
        mPostalCode = clientData.get("postalCode") != null ? (String) clientData.get("postalCode") : mPostalCode;
        mSearchString = (String) clientData.get("searchString");
        mIsLocationAllowed = Boolean.parseBoolean((String) clientData
                .get("locationAllowed"));
        // Run last; id type and location change only when their keys form a complete, valid set,
        // and otherwise the earlier values stay.
        extractIdType(clientData);
        extractCityStateCountryLocation(clientData);
    }
}
