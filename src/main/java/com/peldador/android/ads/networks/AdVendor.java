package com.peldador.android.ads.networks;

import android.app.Activity;

import com.peldador.android.logging.Analytics;

/**
 * An ad network that can show ads of some types, for instance an offer wall where the user earns
 * virtual currency.
 */
public abstract class AdVendor {

    /** The kinds of ads a vendor may show. */
    public enum AdType {
        OFFER_WALL
    }

    /** Told how an attempt to show an ad went. */
    public interface ShowAdCallbackInterface {
        void showAdStarted(AdVendor vendor);

        void showAdUnavailable(AdVendor vendor);

        void showAdFailed(AdVendor vendor);
    }

    /** A callback that ignores the outcomes it doesn't override. */
    public static class ShowAdCallback implements ShowAdCallbackInterface {
        @Override
        public void showAdStarted(AdVendor vendor) {
        }

        @Override
        public void showAdUnavailable(AdVendor vendor) {
        }

        @Override
        public void showAdFailed(AdVendor vendor) {
        }
    }

    /** The vendor's name, as the server's priority lists give it. */
    public String getVendorName() {
        return getEarnVCVendor().getValue();
    }

    /** The vendor as analytics names it when the user earns currency through it. */
    public abstract Analytics.EarnVCVendor getEarnVCVendor();

    public abstract boolean supportsAdType(AdType type);

    /** Sets the vendor's SDK up; called once the activity that shows ads exists. */
    public abstract void initialize(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void showAd(Activity activity, ShowAdCallbackInterface callback);
}
