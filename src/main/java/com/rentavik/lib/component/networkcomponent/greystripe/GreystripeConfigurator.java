/*
 * Turns the adaptor's parameter map into the Greystripe app id, a normalized ad size, an
 * interstitial flag and an optional geo-targeting setting, and later hands the device location to
 * the SDK. readParameters fills the fields in a fixed order, since setInterstitial reads the size
 * chosen by setAdSize. The getters and updateLocation then read what was stored. The interstitial
 * flag and the geo-targeting value keep earlier values when their keys are absent.
 */
package com.rentavik.lib.component.networkcomponent.greystripe;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import com.rentavik.lib.component.networkcomponent.AbstractNetworkConfigurator;
import com.rentavik.lib.util.LoggerExt;
import com.rentavik.lib.util.ManifestValidator;
import com.rentavik.lib.util.Utils;
import com.greystripe.sdk.GSSdkInfo;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

class GreystripeConfigurator extends AbstractNetworkConfigurator<Object> {

    private static final String TAG =
            GreystripeConfigurator.class.getSimpleName();
    private static final LoggerExt LOG = LoggerExt.getInstance();

    private static final List<String> GEO_TARGETING_PERMISSIONS =
            Arrays.asList(new String[] {
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION" });

    private String mAppId;
    private String mGeoLocationParams;
    private String mAdSize;
    private boolean mIsInterstitial;

    /**
     * Returns the given size unchanged, case included, when it matches any of the four known sizes
     * ignoring case. Anything else, null included, becomes AD_SIZE_320_50.
     */
    static String getAdSize(String size) {
        if (!GreystripeParameters.AD_SIZE_320_50.equalsIgnoreCase(size)
                && !GreystripeParameters.AD_SIZE_300_250.equalsIgnoreCase(size)
                && !GreystripeParameters.AD_SIZE_728_90.equalsIgnoreCase(size)
                && !GreystripeParameters.AD_SIZE_INTERSTITIAL.equalsIgnoreCase(size)) {
            size = GreystripeParameters.AD_SIZE_320_50;
        }
        return size;
    }

    /**
     * True only when the manifest check lists no mandatory permissions for the two location
     * permissions and the parameter equals the true value ignoring case. A NameNotFoundException
     * from the check is logged and yields false.
     */
    private static boolean getUseGeoLocation(String param) {
        boolean result = false;
        try {
            final ManifestValidator.ValidationResults validationResult =
                    ManifestValidator.customValidate(null,
                            GEO_TARGETING_PERMISSIONS, null);
            result = validationResult.getMandatoryPermissions().isEmpty()
                    && GreystripeParameters.GreystripeTargeting.Values
                            .USE_GEO_LOCATION_TRUE.equalsIgnoreCase(param);
        } catch (PackageManager.NameNotFoundException e) {
            LOG.logDebug(TAG, Log.getStackTraceString(e));
        }
        return result;
    }

    private void setAdSize(Map<String, ?> args) {
        // The code-value size is read first, and the AD_SIZE key overrides it when present; with
        // neither key the size falls back to AD_SIZE_320_50. Values are cast to String, so a
        // non-string value throws ClassCastException.
        mAdSize = getAdSize((String) args.get("adSizeCodeValue"));
        Object adSize = args.get(GreystripeParameters.AD_SIZE);
        if (adSize != null) {
            mAdSize = getAdSize((String) adSize);
        }
    }

    private void setInterstitial(Map<String, ?> args) {
        // An explicit flag is taken first, then an interstitial ad size forces true. With neither,
        // the value from an earlier call stays. A non-Boolean value throws ClassCastException.
        final Object isInterstitial = args.get("isCodeValueInterstitial");
        if (isInterstitial != null) {
            mIsInterstitial = (Boolean) isInterstitial;
        }
        if (mAdSize != null && GreystripeParameters.AD_SIZE_INTERSTITIAL.equalsIgnoreCase(mAdSize)) {
            mIsInterstitial = true;
        }
    }

    @Override
    protected void applyClientTargetingParamsToNetwork(
            Map<String, String> clientTargetingParameters) {
    }

    @Override
    public void configure(final Object network) {
    }

    String getAdSize() {
        return mAdSize;
    }

    String getAppId() {
        return mAppId;
    }

    boolean isInterstitial() {
        return mIsInterstitial;
    }

    @Override
    public void readParameters(final Map<String, ?> args)
            throws IllegalArgumentException {
        // Called before the app id check, so it runs even when a missing app id then ends the call
        // with an exception.
        applyClientTargetingIfAllowed(args);
        final Object appId = args.get(GreystripeParameters.APP_ID);
        Utils.checkNotNull(appId, "appId can not be null");
        // The id is cast to String and trimmed, e.g. " abc " is stored as "abc".
        mAppId = ((String) appId).trim();
        // setInterstitial must follow setAdSize because it reads mAdSize.
        setAdSize(args);
        setInterstitial(args);

        // Compared ignoring case, like getAdSize, so any accepted spelling of a known size passes.
        if (!GreystripeParameters.AD_SIZE_300_250.equalsIgnoreCase(mAdSize)
                && !GreystripeParameters.AD_SIZE_320_50.equalsIgnoreCase(mAdSize)
                && !GreystripeParameters.AD_SIZE_728_90.equalsIgnoreCase(mAdSize)
                && !GreystripeParameters.AD_SIZE_INTERSTITIAL.equalsIgnoreCase(mAdSize)) {
            throw new IllegalArgumentException("Unknown adSize value provided");
        }

        final Object useGeoLocation =
                args.get(GreystripeParameters.GreystripeTargeting.Keys
                        .USE_GEO_LOCATION);

        if (useGeoLocation != null) {
            // Stored only when the key is present; updateLocation does nothing while this stays
            // null.
            mGeoLocationParams = (String) useGeoLocation;
        }
    }

    /**
     * Passes the most recent known device location to the Greystripe SDK if
     * geo targeting is requested and the location permissions are declared.
     *
     * @param context the context {@link Context}.
     */
    public void updateLocation(Context context) {
        if (mGeoLocationParams != null
                && getUseGeoLocation(mGeoLocationParams)) {
            // Each provider is queried in its own try block, so a missing provider, which throws
            // IllegalArgumentException, does not block the other.
            final LocationManager locationManager = (LocationManager) context
                    .getSystemService(Context.LOCATION_SERVICE);
            Location gpsLocation = null;
            Location networkLocation = null;
            try {
                gpsLocation = locationManager
                        .getLastKnownLocation(LocationManager.GPS_PROVIDER);
            } catch (final IllegalArgumentException e) {
                LOG.logDebug(TAG,
                        "Failed to retrieve GPS location: No GPS found");
            }
            try {
                networkLocation = locationManager
                        .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            } catch (final IllegalArgumentException e) {
                LOG.logDebug(TAG,
                        "Failed to retrieve network location: "
                                + "No network provider found");
            }
            final Location resultLocation;
            // The newer fix wins by getTime(). For example, GPS at 1000 ms and network at 2000 ms
            // gives the network fix, and equal times also give the network fix because the
            // comparison is strict. With one fix null the other is used, and with both null the
            // SDK is not updated.
            if (gpsLocation != null && networkLocation != null) {
                resultLocation =
                        gpsLocation.getTime() > networkLocation.getTime()
                                ? gpsLocation : networkLocation;
            } else if (gpsLocation == null) {
                resultLocation = networkLocation;
            } else {
                resultLocation = gpsLocation;
            }
            if (resultLocation != null) {
                GSSdkInfo.updateLocation(resultLocation);
            }
        }
    }
}
