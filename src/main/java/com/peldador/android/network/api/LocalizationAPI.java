package com.peldador.android.network.api;

import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.SnpRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.SNP;

public interface LocalizationAPI {
    /**
     * Requests a localization package by its package id
     *
     * POST /loc/resource
     */
    @POST("/v2/loc/resource")
    @SNP(allowGuest = true, deviceInfo = true)
    Call<NetworkResponse> getPackage(@Body GetPackageRequest request);

    /**
     * Set the preferred language for the logged in account (or logged out, if anon)
     *
     * POST /loc/lang/set
     */
    @POST("/v2/loc/lang/set")
    @SNP(allowGuest = true)
    Call<NetworkResponse> setPreferredLanguage(@Body SetPreferredLanguage request);

    class SetPreferredLanguage extends SnpRequest {
        public String preferredLang;

        /**
         * The method name differs from the field it writes, preferredLang. It returns this for
         * chaining.
         */
        public SetPreferredLanguage setPreferredLanguage(String language) {
            this.preferredLang = language;
            return this;
        }
    }

    class GetPackageRequest extends SnpRequest {
        public String locPackageId;

        public GetPackageRequest setLocPackageId(String locPackageId) {
            this.locPackageId = locPackageId;
            return this;
        }
    }
}
