/*
 * Retrofit interface for listing consumables and purchasing one, both as @SNP POST calls whose
 * bodies extend SnpRequest. ListConsumablesRequest is immutable, with its four fields set once in
 * the constructor, while PurchaseConsumableRequest is mutable and built through chained setters.
 * The interface also holds a default pagination limit and two error-code constants, named for an
 * unavailable consumable and for insufficient credit.
 */
package com.peldador.android.network.api;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.SnpRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.SNP;

public interface ConsumableAPI {
    /**
     * Interface fields are implicitly public static final; this one is a boxed Integer, while the
     * error codes are primitive ints.
     */
    Integer DEFAULT_PAGINATION_LIMIT = 10;
    int ERROR_CONSUMABLE_UNAVAILABLE = 1050;
    int ERROR_CONSUMABLE_INSUFFICIENT_CREDIT = 1052;
    /**
     * Get list of available consumables.
     */
    @POST("/v2/consumable/list")
    @SNP
    Call<NetworkResponse> listConsumables(@Body ListConsumablesRequest listConsumablesRequest);

    class ListConsumablesRequest extends SnpRequest {
        public final String consumableType;
        public final String targetType;
        public final String animationVersion;
        public final String previewVersion;

        public ListConsumablesRequest(String consumableType, String targetType, String animationVersion, String previewVersion) {
            this.consumableType = consumableType;
            this.targetType = targetType;
            this.animationVersion = animationVersion;
            this.previewVersion = previewVersion;
        }
    }

    /**
     * Purchase a consumable.
     */
    @POST("/v2/consumable/purchase")
    @SNP
    Call<NetworkResponse> purchaseConsumable(@Body PurchaseConsumableRequest purchaseConsumableRequest);

    class PurchaseConsumableRequest extends SnpRequest {
        /**
         * Jackson reads and writes this field under the JSON name giftId instead of consumableId.
         */
        @JsonProperty("giftId") public String consumableId;
        public String target;
        public String targetType;
        /**
         * Float wrappers let the location stay null when it is not supplied.
         */
        public Float latitude;
        public Float longitude;

        public PurchaseConsumableRequest setConsumableId(String consumableId) {
            this.consumableId = consumableId;
            return this;
        }

        public PurchaseConsumableRequest setTarget(String target) {
            this.target = target;
            return this;
        }

        public PurchaseConsumableRequest setTargetType(String targetType) {
            this.targetType = targetType;
            return this;
        }

        public PurchaseConsumableRequest setLatitude(Float latitude) {
            this.latitude = latitude;
            return this;
        }

        public PurchaseConsumableRequest setLongitude(Float longitude) {
            this.longitude = longitude;
            return this;
        }
    }
}
