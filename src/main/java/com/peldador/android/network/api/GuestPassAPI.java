/*
 * Declares the Retrofit HTTP endpoints for guest pass stacks, decks, unlocked features, sending
 * and activating passes, and reference keys. Every endpoint is a POST that returns a Call of
 * NetworkResponse, and its body is an SnpRequest or a subclass built with chained setters.
 */
package com.peldador.android.network.api;

import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.SnpRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.SNP;

public interface GuestPassAPI {
    /**
     * The first three endpoints send a plain SnpRequest, since they need no extra fields.
     */
    @POST("/v2/gp/stack")
    @SNP
    Call<NetworkResponse> getGuestPassStacks(@Body SnpRequest request);

    @POST("/v2/gp/deck")
    @SNP
    Call<NetworkResponse> getGuestPassDeck(@Body SnpRequest request);

    @POST("/v2/gp/features/unlocked")
    @SNP
    Call<NetworkResponse> getUnlockedFeatures(@Body SnpRequest request);

    @POST("/v2/gp/stack/pass/send")
    @SNP
    Call<NetworkResponse> sendGuestPass(@Body SendGuestPassRequest request);

    /**
     * Each setter returns this so calls chain, as in new
     * SendGuestPassRequest().setGuestPassStackKey(k).setRecipientAccountId(id).
     */
    class SendGuestPassRequest extends SnpRequest {
        public String gpsKey;
        /**
         * Being a primitive long, this stays 0 when setRecipientAccountId is never called.
         */
        public long recipientAccountId;

        public SendGuestPassRequest setGuestPassStackKey(final String gpsKey) {
            this.gpsKey = gpsKey;
            return this;
        }

        public SendGuestPassRequest setRecipientAccountId(final long recipientAccountId) {
            this.recipientAccountId = recipientAccountId;
            return this;
        }
    }

    @POST("/v2/gp/activate")
    @SNP
    Call<NetworkResponse> activateGuestPass(@Body ActivateGuestPassRequest request);

    /**
     * Unlike the stack requests, this one carries a single pass key, gpKey.
     */
    class ActivateGuestPassRequest extends SnpRequest {
        public String gpKey;

        public ActivateGuestPassRequest setGuestPassKey(final String gpKey) {
            this.gpKey = gpKey;
            return this;
        }
    }

    @POST("/v2/gp/ref")
    @SNP
    Call<NetworkResponse> validateReference(@Body ValidateReferenceRequest request);

    class ValidateReferenceRequest extends SnpRequest {
        public String refKey;

        public ValidateReferenceRequest setReferenceKey(final String refKey) {
            this.refKey = refKey;
            return this;
        }
    }

    @POST("/v2/gp/ref/claim")
    @SNP
    Call<NetworkResponse> claimReference(@Body ClaimReferenceRequest request);

    /**
     * Uses the same reference key as ValidateReferenceRequest, plus an activate flag.
     */
    class ClaimReferenceRequest extends SnpRequest {
        public String refKey;
        /**
         * Defaults to false when setActivate is not called.
         */
        public boolean activate;

        public ClaimReferenceRequest setReferenceKey(final String refKey) {
            this.refKey = refKey;
            return this;
        }

        public ClaimReferenceRequest setActivate(final boolean activate) {
            this.activate = activate;
            return this;
        }
    }

    @POST("/v2/gp/stack/ref/link/gen")
    @SNP
    Call<NetworkResponse> createReferenceLink(@Body CreateRefLinkRequest request);

    /**
     * Uses the same stack key field name, gpsKey, as SendGuestPassRequest.
     */
    class CreateRefLinkRequest extends SnpRequest {
        public String gpsKey;

        public CreateRefLinkRequest setGuestPassStackKey(final String gpsKey) {
            this.gpsKey = gpsKey;
            return this;
        }
    }
}
