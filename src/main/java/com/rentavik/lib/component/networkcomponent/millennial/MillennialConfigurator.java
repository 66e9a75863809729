package com.rentavik.lib.component.networkcomponent.millennial;

import android.location.Location;

import com.rentavik.lib.component.networkcomponent.AbstractNetworkConfigurator;
import com.rentavik.lib.component.networkcomponent.millennial.MillennialParameters.MillennialTargeting;
import com.rentavik.lib.conveniencelayer.RentavikAdSize;
import com.rentavik.lib.util.LoggerExt;
import com.rentavik.lib.util.NullSafeHashtable;
import com.rentavik.lib.util.Utils;
import com.millennialmedia.android.MMRequest;

import java.util.Hashtable;
import java.util.Map;

/**
 * Provides priority list for configuration of the Millennial request.
 */
class MillennialConfigurator extends AbstractNetworkConfigurator<MMRequest> implements
        LocationValet.ILocationValetListener {

    /**
     * Logger instance.
     */
    private static final LoggerExt LOG = LoggerExt.getInstance();
    /**
     * Used in LOG
     */
    private final String mLogTag;
    /** Used for Millennial targeting. */
    private Integer mAge;
    /** id used to contact millennial servers */
    private String mAppId;
    /** Used for Millennial targeting. */
    private String mChildren;
    /** Used for Millennial targeting. */
    private String mEducation;
    /** Used for Millennial targeting. */
    private String mEthnicity;
    /** Used for Millennial targeting. */
    private String mGender;
    /** The goal id. */
    private String mGoalId;
    /** Whether density is to be ignored. */
    private boolean mIgnoreDensity;
    /** Used for specifying whether the {@code MMAdView} should render an interstitial ad. */
    private boolean mIsInterstitial;
    /** Used for Millennial targeting. */
    private Integer mIncome;
    /** Used for Millennial targeting. */
    private String mKeywords;
    /** Determines whether the server can get a user location etc */
    private boolean mLocationAllowed;
    /** Used for Millennial targeting. */
    private String mMartialStatus;
    /** Used for Millennial targeting. */
    private String mOrientation;
    /** Used for Millennial targeting. */
    private String mPolitics;
    /** Used for Millennial targeting. */
    private String mZip;
    /** The width of the ad*/
    private int mWidth = 0;
    /** The height of the ad*/
    private int mHeight = 0;

    /**
     * Constructor.
     *
     * @param name
     *            The network name.
     */
    MillennialConfigurator(final String name) {
        mLogTag = "Cfg for " + name;
    }

    /**
     * Convert provided education type into expected by Millennial.
     *
     * @param value
     *            The education type.
     *
     * @return The education type that Millennial expects us to pass.
     */
    private String getEducationType(final String value) {
        final String type;
        // Matches are case-insensitive. Null and unrecognised values both give the default
        // "unknown", e.g. "SOMECOLLEGE" gives "somecollege".
        if (null == value) {
            type = MillennialTargeting.Values.EDUCATION_UNKNOWN;
        } else if (value.equalsIgnoreCase("doctor")) {
            type = "doctorate";
        } else if (value.equalsIgnoreCase("master")) {
            type = "masters";
        } else if (value.equalsIgnoreCase("highschool")) {
            type = "highschool";
        } else if (value.equalsIgnoreCase("someCollege")) {
            type = "somecollege";
        } else if (value.equalsIgnoreCase("bachelor")) {
            type = "bachelors";
        } else if (value.equalsIgnoreCase("associate")) {
            type = "associates";
        } else if (value.equalsIgnoreCase("inCollege")) {
            type = "incollege";
        } else {
            type = MillennialTargeting.Values.EDUCATION_UNKNOWN;
        }
        return type;
    }

    /**
     * Convert provided ethnicity type into expected by Millennial.
     *
     * @param value
     *            The ethnicity type.
     *
     * @return The ethnicity type that Millennial expects us to pass.
     */
    private String getEthnicityType(final String value) {
        final String type;
        // Null stays null, while any unrecognised value, "mixed" included, gives "other".
        if (null == value) {
            type = null;
        } else if (value.equalsIgnoreCase("black")) {
            type = "black";
        } else if (value.equalsIgnoreCase("middleEastern")) {
            type = "middleeastern";
        } else if (value.equalsIgnoreCase("nativeAmerican")) {
            type = "nativeamerican";
        } else if (value.equalsIgnoreCase("hispanic")) {
            type = "hispanic";
        } else if (value.equalsIgnoreCase("asian")) {
            type = "asian";
        } else if (value.equalsIgnoreCase("indian")) {
            type = "indian";
        } else if (value.equalsIgnoreCase("white")) {
            type = "white";
        } else if (value.equalsIgnoreCase("pacificIslander")) {
            type = "pacificislander";
        } else if (value.equalsIgnoreCase("mixed")) {
            type = "other";
        } else if (value.equalsIgnoreCase("other")) {
            type = "other";
        } else {
            type = "other";
        }

        return type;
    }

    /**
     * Convert provided gender type into expected by Millennial.
     *
     * @param value
     *            The gender type.
     *
     * @return The gender type that Millennial expects us to pass.
     */
    private String getGenderType(final String value) {
        final String gender;
        if (null == value) {
            // Null, "unknown" and anything unrecognised all give "other".
            gender = "other";
        } else if (value.equalsIgnoreCase("female")) {
            gender = "female";
        } else if (value.equalsIgnoreCase("male")) {
            gender = "male";
        } else if (value.equalsIgnoreCase("unknown")) {
            gender = "other";
        } else {
            gender = "other";
        }
        return gender;
    }

    /**
     * Get marital status the way expected by Millennial.
     *
     * @param status
     *            The marital status.
     *
     * @return The marital status the way expected by Millennial.
     */
    private String getMaritalStatus(final String status) {
        final String resultStatus;
        // Null and unrecognised values give null, so no marital status is sent.
        if (null == status) {
            resultStatus = null;
        } else if (status.equalsIgnoreCase("single")) {
            resultStatus = "single";
        } else if (status.equalsIgnoreCase("divorced")) {
            resultStatus = "divorced";
        } else if (status.equalsIgnoreCase("engaged")) {
            resultStatus = "engaged";
        } else if (status.equalsIgnoreCase("relationship")) {
            resultStatus = "relationship";
        } else if (status.equalsIgnoreCase("swinger")) {
            resultStatus = "swinger";
        } else {
            resultStatus = null;
        }
        return resultStatus;
    }

    /**
     * Read targeting params.
     *
     * @param targeting
     *            Targeting params.
     */
    private void setAdSize(final Map<String, ?> targeting) {

        // A recognised size code sets both dimensions first; explicit width/height values below
        // override it one by one.
        final Object adSizeCodeValue = targeting.get("adSizeCodeValue");
    	if (adSizeCodeValue != null) {
    		final RentavikAdSize bAdSize = RentavikAdSize.parseAdSize((String)adSizeCodeValue);
    		if (bAdSize != null) {
    			mWidth = bAdSize.getWidth();
                mHeight = bAdSize.getHeight();
    		}
    	}
        int width = Utils.getIntValue((String) targeting.get("width"), -1);
        int height = Utils.getIntValue((String) targeting.get("height"), -1);
        // Unless both width and height are present, both are re-read from adWidth/adHeight, so a
        // lone width is dropped. Example: width="320", no height, adWidth="300", adHeight="50"
        // gives 300x50.
        if (width == -1 || height == -1) {
            width = Utils.getIntValue((String) targeting.get("adWidth"), -1);
            height = Utils.getIntValue((String) targeting.get("adHeight"), -1);
        }
        // -1 is the default used above and means no value, so the previous dimension is kept.
        if (width != -1)
        	{ mWidth = width; }
        if (height != -1)
        	{ mHeight = height; }
    }

    /**
     * Read targeting params.
     *
     * @param targeting
     *            Targeting params.
     */
    private void setInterstitial(final Map<String, ?> targeting) {

        final Object interstitial = targeting.get("isCodeValueInterstitial");
        if (interstitial != null) {
            // This value must be a Boolean object, not a String.
            mIsInterstitial = (Boolean)interstitial;
        }
        final Object isInterstitial = targeting.get("isInterstitial");
        if (isInterstitial != null) {
            // When present, the string form wins over isCodeValueInterstitial. Accepted as true:
            // "true" in any case, "YES" and "1"; "yes" gives false.
            mIsInterstitial = Boolean.parseBoolean((String)isInterstitial) ||
                    "YES".equals(isInterstitial) || "1".equals(isInterstitial);
        }
    }

    /** {@inheritDoc} */
    @Override
    protected void applyClientTargetingParamsToNetwork(final Map<String, String> clientTargetingParams) {
        // Date of birth is expected as dd-MM-yyyy, e.g. "25-12-1990".
        mAge = getAge(Utils.getDateFromString(clientTargetingParams.get("dateOfBirth"),
                "dd-MM-yyyy"));
        mEducation = getEducationType(clientTargetingParams.get("educationType"));
        mEthnicity = getEthnicityType(clientTargetingParams.get("ethnicityType"));
        mGender = getGenderType(clientTargetingParams.get("gender"));
        mIncome = Utils.getIntValue(clientTargetingParams.get("income"), null);
        final String keyWords = clientTargetingParams.get("keyWords");
        if (keyWords != null) {
            // Spaces become commas: "red fast car" becomes "red,fast,car". Absent keywords leave
            // the previous value.
            mKeywords = keyWords.replace(' ', ',');
        }
        mMartialStatus = getMaritalStatus(clientTargetingParams.get("marital"));
        mZip = clientTargetingParams.get("postalCode");
    }

    @Override
    public void configure(final MMRequest request) {
        // fill targeting metadata for the request
        final Hashtable<String, String> data = new NullSafeHashtable<String, String>();

        // Several values here can be null, which a plain Hashtable rejects with
        // NullPointerException; the map is a NullSafeHashtable for that reason.
        data.put(MillennialTargeting.Keys.AGE, mAge == null ? null : mAge.toString());
        data.put(MillennialTargeting.Keys.GENDER, mGender);
        data.put(MillennialTargeting.Keys.ZIP, mZip);
        data.put("marital", mMartialStatus);
        data.put(MillennialTargeting.Keys.ORIENTATION, mOrientation);
        data.put(MillennialTargeting.Keys.ETHNICITY, mEthnicity);
        data.put(MillennialTargeting.Keys.INCOME, mIncome == null ? null : mIncome.toString());
        data.put(MillennialTargeting.Keys.KEYWORDS, mKeywords);
        data.put(MillennialTargeting.Keys.CHILDREN, mChildren);
        data.put(MillennialTargeting.Keys.POLITICS, mPolitics);
        data.put(MillennialTargeting.Keys.EDUCATION, mEducation);

        request.setMetaValues(data);
    }

    /**
     * Getter.
     *
     * @return The app id used to contact millennial servers.
     */
    String getAppId() {
        return mAppId;
    }

    /**
     * Getter.
     *
     * @return The goal id.
     */
    String getGoalId() {
        return mGoalId;
    }

    /**
     * Getter.
     *
     * @return The height of the ad.
     */
    int getHeight() {
        return mHeight;
    }

    /**
     * Getter.
     *
     * @return The width of the ad.
     */
    int getWidth() {
        return mWidth;
    }

    /**
     * Getter.
     *
     * @return whether density is to be ignored.
     */
    boolean isIgnoreDensity() {
        return mIgnoreDensity;
    }

    /**
     * Getter.
     *
     * @return Whether {@code MMAdView} should render an interstitial ad.
     */
    boolean isInterstitial() {
        return mIsInterstitial;
    }

    /**
     * Getter.
     *
     * @return Whether the server can get a user location.
     */
    boolean isLocationAllowed() {
        return mLocationAllowed;
    }

    /** {@inheritDoc} */
    @Override
    public void onBetterLocationFound(final Location location) {
        // A static call, so the location is set on MMRequest as a whole, not on one request.
        MMRequest.setUserLocation(location);
    }

    /**
     * Read params.
     *
     * @param params
     *            The params to read.
     */
    @Override
    public void readParameters(final Map<String, ?> params) throws IllegalArgumentException {
        // Client targeting is applied first so that any explicit targeting param present below can
        // override it. Fields read with a null check keep the client value when their param is
        // absent.
        applyClientTargetingIfAllowed(params);
        mAppId = (String) params.get(MillennialParameters.AP_ID);
        // apID is the one mandatory parameter here.
        Utils.checkNotNull(mAppId, MillennialParameters.AP_ID + " can not be null");
        LOG.logInfo(mLogTag, "apID for Millennial: {0}", new Object[] { mAppId });
        mGoalId = (String) params.get(MillennialParameters.GOAL_ID);
        mIgnoreDensity = Boolean.parseBoolean((String) params.get(MillennialParameters.IGNORE_DENSITY));
        setInterstitial(params);
        // Size is read after interstitial, and the two don't depend on each other.
        setAdSize(params);
        mLocationAllowed = Boolean.parseBoolean((String) params.get(MillennialParameters.LOCATION_ALLOWED));
        // age and income must arrive as Integer objects and the other targeting values as Strings,
        // or the casts throw ClassCastException.
        mAge = params.get("age") != null ? (Integer)params.get("age") : mAge;
        mGender = params.get("gender") != null ? (String)params.get("gender") : mGender;
        mIncome = params.get("income") != null ? (Integer)params.get("income") : mIncome;
        mZip = params.get("zip") != null ? (String)params.get("zip") : mZip;
        mMartialStatus = params.get("martial") != null ? (String)params.get("martial") : mMartialStatus;
        mEthnicity = params.get("ethnicity") != null ? (String)params.get("ethnicity") : mEthnicity;
        // orientation, children and politics are always replaced, so they become null when their
        // param is absent.
        mOrientation = (String) params.get("orientation");
        mKeywords = params.get("keywords") != null ? (String)params.get("keywords") : mKeywords;
        mChildren = (String) params.get("children");
        mPolitics = (String) params.get("politics");
        mEducation = params.get("education") != null ? (String)params.get("education") : mEducation;
    }

    /**
     * Setter.
     *
     * @param isInterstitial
     *            Whether {@code MMAdView} should render an interstitial ad.
     */
    void setIsInterstitial(final boolean isInterstitial) {
        mIsInterstitial = isInterstitial;
    }

}
