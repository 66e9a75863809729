/*
 * Runtime contract for each ad-network adaptor. An adaptor reports its ad type and network name,
 * supplies or precaches views and interstitials, and follows pause/resume/stop/destroy. It
 * brackets work in transactions and view sessions and reports events to an
 * IRentavikAdaptorListener. supports answers whether the adaptor handles a given key.
 */
package com.rentavik.lib.component;

import android.view.View;

import java.util.Map;

/**
 * Runtime Rentavik Adaptor interface
 *
 */
public interface IRentavikAdaptor {

    /**
     * Each action pairs a constant with the string code returned by getCode.
     */
    enum AdaptorAction { 

        PRECACHE_INTERSTITIAL("precacheInterstitial");

        private final String mCode;

        private AdaptorAction(final String code) {
            this.mCode = code;
        }

        public String getCode() {
            return this.mCode;
        }
    }

    /**
     * Gives each ad type a fixed numeric code: banner 0, interstitial 1 and unknown -1.
     */
    enum RentavikAdType { BANNER_AD_TYPE(0), INTERSTITIAL_AD_TYPE(1), UNKNOWN_AD_TYPE(-1); 

        private final int mCode;

        private RentavikAdType(final int code) {
            this.mCode = code;
        }

        public int getCode() {
            return this.mCode;
        }
    }

    /**
     * Transaction outcomes use 0 for success and negative codes for failure (-1) and cancellation
     * (-2).
     */
    enum TransactionCode { CODE_SUCCESS(0), CODE_FAILED(-1), CODE_CANCELLED(-2); 

        private final int mCode;

        private TransactionCode(final int code) {
            this.mCode = code;
        }

        public int getCode() {
            return this.mCode;
        }
    }

    void destroy();

    void endTransaction(final TransactionCode transactionCode);

    void endViewSession();

    RentavikAdType getAdType();

    String getNetworkName();

    View getNewAd();

    void pause();

    View precacheAd();

    void precacheInterstitialAd();

    void resume();

    void setAdaptorListener(final IRentavikAdaptorListener adaptorListener);

    void showPrecachedInterstitialAd();

    /**
     * Declares IllegalArgumentException for parameter maps the adaptor cannot accept.
     */
    void startTransaction(final Map<String, ?> params) throws IllegalArgumentException;

    void startViewSession();

    void stop();

    boolean supports(String key);
}
