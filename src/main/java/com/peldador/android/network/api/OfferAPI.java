package com.peldador.android.network.api;

import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.SnpRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.SNP;

public interface OfferAPI {
    /**
     * POST /offer
     */
    @POST("/v2/offer")
    @SNP
    Call<NetworkResponse> checkOfferEligibility(@Body CheckOfferEligibilityRequest request);

    class CheckOfferEligibilityRequest extends SnpRequest {
        public String trigger;

        public CheckOfferEligibilityRequest setTrigger(TriggerType type) {
            // This stores the enum constant's name, so renaming EMAIL_CONFIRM changes the value
            // sent. A null type throws NullPointerException.
            this.trigger = type.name();
            return this;
        }
    }

    /**
     * Denotes an event that triggered a special offer to be shown to the user
     */
    enum TriggerType {
        /**
         * User confirmed their email address
         */
        EMAIL_CONFIRM
    }
}
