/*
 * Retrofit interface with two @SNP POST endpoints, one that creates a card for a performance and
 * one that fetches a card by key. Each request class extends SnpRequest and is built with chained
 * setters that return this.
 */
package com.peldador.android.network.api;

import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.SnpRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.SNP;

public interface CardAPI {

    /**
     * Create a card for a performance.
     */
    @POST("/v2/card/create")
    @SNP
    Call<NetworkResponse> createCard(@Body CreateCardRequest request);


    class CreateCardRequest extends SnpRequest {
        public String performanceKey;
        public String message;
        /**
         * Boxed Integer, so the frame id stays null until it is set.
         */
        public Integer frameId;

        public CreateCardRequest setPerformanceKey(String performanceKey) {
            // Unlike the BoostAPI setters, these assign null too, so passing null clears an
            // earlier value.
            this.performanceKey = performanceKey;
            return this;
        }

        public CreateCardRequest setMessage(String message) {
            this.message = message;
            return this;
        }

        public CreateCardRequest setFrameId(Integer frameId) {
            this.frameId = frameId;
            return this;
        }
    }


    /**
     * Get a card.
     */
    @POST("/v2/card/get")
    @SNP
    Call<NetworkResponse> getCard(@Body GetCardRequest request);

    class GetCardRequest extends SnpRequest {
        public String cardKey;

        public GetCardRequest setCardKey(String cardKey) {
            this.cardKey = cardKey;
            return this;
        }
    }
}
