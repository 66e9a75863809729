/*
 * Retrofit interface for two @SNP POST endpoints: one boosts a performance, and the other queries
 * boost availability with a plain SnpRequest body. BoostPerformanceRequest is filled through
 * chained setters that each return the same request.
 */
package com.peldador.android.network.api;

import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.SnpRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.SNP;

public interface BoostAPI {

    /**
     * Boost a performance.
     */
    @POST("/v2/boost/perf")
    @SNP
    Call<NetworkResponse> boostPerformance(@Body BoostPerformanceRequest request);

    class BoostPerformanceRequest extends SnpRequest {
        public String performanceKey;
        public String boostType;
        public String receipt;

        public BoostPerformanceRequest setPerformanceKey(String performanceKey) {
            // Null arguments are ignored, so a setter never clears a value that is already set,
            // and a later non-null call overwrites an earlier one.
            if(performanceKey != null) {
                this.performanceKey = performanceKey;
            }
            return this;
        }

        public BoostPerformanceRequest setBoostType(String boostType) {
            if(boostType != null){
                this.boostType = boostType;
            }
            return this;
        }

        public BoostPerformanceRequest setReceipt(String receipt) {
            if(receipt != null){
                this.receipt = receipt;
            }

            return this;
        }
    }

    /**
     * Get boost availability
     */
    @POST("/v2/boost")
    @SNP
    Call<NetworkResponse> getBoostAvailability(@Body SnpRequest request);
}
