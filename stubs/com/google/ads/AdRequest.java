/*
 * Stand-in for the legacy AdMob SDK's com.google.ads.AdRequest. play-services-ads-lite 19.0.1
 * serves a class of this name with only the constants and the two enums below and no way to build
 * a request; this stand-in keeps all of those, the same values, and adds the request the rentavik
 * SDK fills in. It replaces the served class, so the lead must keep it ahead of the AAR's copy.
 */
package com.google.ads;

import com.google.ads.mediation.NetworkExtras;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public final class AdRequest {

    public static final String VERSION = "0.0.0";
    public static final String LOGTAG = "Ads";
    public static final String TEST_EMULATOR = "B3EEABB8EE11C2BE770B684D95219ECB";

    public enum Gender { UNKNOWN, MALE, FEMALE }

    public enum ErrorCode {
        INVALID_REQUEST("Invalid Ad request."),
        NO_FILL("Ad request successful, but no ad returned due to lack of ad inventory."),
        NETWORK_ERROR("A network error occurred."),
        INTERNAL_ERROR("There was an internal error.");

        private final String mDescription;

        ErrorCode(final String description) {
            mDescription = description;
        }

        @Override
        public String toString() {
            return mDescription;
        }
    }

    private Date mBirthday;
    private Gender mGender = Gender.UNKNOWN;
    private Set<String> mKeywords = new HashSet<String>();
    private final Set<String> mTestDevices = new HashSet<String>();
    private boolean mTesting;
    private NetworkExtras mNetworkExtras;

    public void setBirthday(final Date birthday) {
        mBirthday = birthday;
    }

    public void setGender(final Gender gender) {
        mGender = gender;
    }

    public void setKeywords(final Set<String> keywords) {
        mKeywords = keywords;
    }

    public void addTestDevice(final String deviceId) {
        mTestDevices.add(deviceId);
    }

    public void setTesting(final boolean testing) {
        mTesting = testing;
    }

    public void setNetworkExtras(final NetworkExtras extras) {
        mNetworkExtras = extras;
    }
}
