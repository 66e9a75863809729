/*
 * Declares three Retrofit POST endpoints under /v2, for banners, a payment bundle and a single
 * promotion. Each endpoint takes a body built from its nested SnpRequest subclass. The setters
 * return the same instance, so fields can be chained before the object is passed in. Each endpoint
 * returns a Call<NetworkResponse> that the caller still has to execute or enqueue.
 */
package com.peldador.android.network.api;

import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.SnpRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.SNP;

/**
 * Retrofit interface - promotion related API calls
 */
public interface PromotionAPI {

    /**
     * getBanners request params
     */
    class GetBannersRequest extends SnpRequest {
        public String screenType;
        /**
         * Primitive, so it is false whenever the setter is never called.
         */
        public boolean useArmstrongDynamicText;

        public GetBannersRequest setScreenType(String screenType) {
            this.screenType = screenType;
            return this;
        }

        public GetBannersRequest setUseArmstrongDynamicText(boolean useArmstrongDynamicText) {
            this.useArmstrongDynamicText = useArmstrongDynamicText;
            return this;
        }
    }

    /**
     * @return NetworkResponse object
     */
    @SNP
    @POST("/v2/banner")
    Call<NetworkResponse> getBanners(@Body GetBannersRequest body);

    /**
     * getPaymentBundle request params
     */
    class GetPaymentBundleRequest extends SnpRequest {
        public String name;

        public GetPaymentBundleRequest setName(String name) {
            this.name = name;
            return this;
        }
    }

    /**
     * @return NetworkResponse object
     */
    @SNP
    @POST("/v2/payment/bundle")
    Call<NetworkResponse> getPaymentBundle(@Body GetPaymentBundleRequest body);

    /**
     * getPromotion request params
     */
    class GetPromotionRequest extends SnpRequest {
        /**
         * Boxed Long, so it stays null rather than 0 when setPromoId is never called.
         */
        public Long promoId;

        public GetPromotionRequest setPromoId(Long promoId) {
            this.promoId = promoId;
            return this;
        }
    }

    /**
     * @return NetworkResponse object
     */
    @SNP
    @POST("/v2/promotion")
    Call<NetworkResponse> getPromotion(@Body GetPromotionRequest body);

}
