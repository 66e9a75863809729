/*
 * Declares Retrofit POST endpoints for the store: balance, entitlements, stream logging, coin
 * spending and rewards, plans, purchases and their confirmation, subscriptions, the account wallet
 * and listing acquisition. Each returns a Call<NetworkResponse> that the caller must execute or
 * enqueue. Every body is an SnpRequest or a subclass whose public fields hold the payload. Its
 * setters return this, so a request is built in one chained expression before it is handed to the
 * endpoint. Nested enums turn typed choices into the strings those fields carry, and each
 * endpoint's SNP annotation sets its own allowGuest and maxRetries options.
 */
package com.peldador.android.network.api;

import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.SnpRequest;
import com.peldador.android.network.models.Signature;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.SNP;

public interface SNPStoreAPI {

    @POST("/v2/store/balance")
    @SNP(allowGuest = true)
    Call<NetworkResponse> getBalance(@Body SnpRequest request);

    @POST("/v2/store/player/entitlement/list")
    @SNP(allowGuest = true)
    Call<NetworkResponse> getEntitlements(@Body SnpRequest request);

    /**
     * Each constant holds the short code that StreamFinishedRequest.type receives. getValue is
     * package-private, so only code in this package can read the code.
     */
    enum StreamType {
        SUBSCRIPTION("sub"), PAID("paid"), OWNED("own");

        private String mType;

        StreamType(String type) {
            mType = type;
        }

        String getValue() {
            return mType;
        }
    }

    class StreamFinishedRequest extends SnpRequest {
        public String type;
        public Long campfireId;
        public String productId;
        public String productType;
        public String songId;
        public String seedPerformanceKey;
        public Map<String, Object> currencyPrice;

        /**
         * Replaces any earlier currencyPrice with a new two-entry map. A null currencyUid or price
         * is stored as a null entry rather than being dropped.
         */
        private StreamFinishedRequest setCurrency(String currencyUid, Integer price) {
            Map<String, Object> currencyPriceMap = new HashMap<>();
            currencyPriceMap.put("currencyUid", currencyUid);
            currencyPriceMap.put("price", price);
            currencyPrice = currencyPriceMap;
            return this;
        }

        /**
         * A null type leaves both type and currencyPrice untouched. Only PAID records the
         * currency; for SUBSCRIPTION or OWNED the currency arguments are ignored. For example,
         * PAID with price 50 sets type to "paid" and currencyPrice to {currencyUid: <given uid>,
         * price: 50}.
         */
        public StreamFinishedRequest setStreamTypeAndCurrency(StreamType type, String currencyUid, Integer price) {
            if (type != null) {
                this.type = type.getValue();
                if (type == StreamType.PAID) {
                    setCurrency(currencyUid, price);
                }
            }
            return this;
        }

        public StreamFinishedRequest setCampfireId(Long campfireId) {
            this.campfireId = campfireId;
            return this;
        }

        public StreamFinishedRequest setProductId(String productId) {
            this.productId = productId;
            return this;
        }

        /**
         * Stores the enum constant's name, such as "KSONG". A null argument throws
         * NullPointerException.
         */
        public StreamFinishedRequest setProductType(ProductType productType) {
            this.productType = productType.toString();
            return this;
        }

        public StreamFinishedRequest setSeedPerformanceKey(String seedPerformanceKey) {
            this.seedPerformanceKey = seedPerformanceKey;
            return this;
        }

        public StreamFinishedRequest setSongId(String songId) {
            this.songId = songId;
            return this;
        }
    }

    @POST("/v2/store/stream/log")
    @SNP(allowGuest = true)
    Call<NetworkResponse> streamFinished(@Body StreamFinishedRequest request);

    /**
     * These names are sent verbatim by SpendCoinsRequest.setProductType, and this enum is separate
     * from ProductType, which StreamFinishedRequest uses.
     */
    enum PurchaseProductType {
        FLTR, FTRE, ARR
    }

    class PurchaseRequest extends SnpRequest {

        public static class Order {

            public String orderId;
            public String productId;
            public String receipt;
            /**
             * No setter changes this default, so every Order sends "CNPCK" unless the public field
             * is assigned directly.
             */
            public String productType = "CNPCK";

            public Order setOrderId(String orderId) {
                this.orderId = orderId;
                return this;
            }

            public Order setProductId(String productId) {
                this.productId = productId;
                return this;
            }

            public Order setReceipt(String receipt) {
                this.receipt = receipt;
                return this;
            }
        }

        public List<Order> orders;

        /**
         * Wraps the single order in a fixed-size list, so later calls to add on orders throw
         * UnsupportedOperationException. A null order leaves any earlier list in place.
         */
        public PurchaseRequest setOrder(Order order) {
            if (order != null) {
                orders = Arrays.asList(order);
            }
            return this;
        }
    }

    class SpendCoinsRequest extends SnpRequest {
        public Integer amount;
        public String notes;
        public String productId;
        public String productSku;
        public String productType;

        public SpendCoinsRequest setAmount(Integer amount) {
            this.amount = amount;
            return this;
        }

        public SpendCoinsRequest setNotes(String notes) {
            this.notes = notes;
            return this;
        }

        public SpendCoinsRequest setProductId(String productId) {
            this.productId = productId;
            return this;
        }

        public SpendCoinsRequest setProductSku(String productSku) {
            this.productSku = productSku;
            return this;
        }

        /**
         * Sends the constant's name, so FTRE becomes "FTRE". A null argument throws
         * NullPointerException.
         */
        public SpendCoinsRequest setProductType(PurchaseProductType productType) {
            this.productType = productType.toString();
            return this;
        }
    }

    @POST("/v2/store/coin/spend")
    @SNP(allowGuest = true)
    Call<NetworkResponse> spendCoins(@Body SpendCoinsRequest request);

    class RewardCoinsRequest extends SnpRequest {
        public Integer rewardType;

        public RewardCoinsRequest setRewardType(Integer rewardType) {
            this.rewardType = rewardType;
            return this;
        }
    }

    /**
     * Among the store endpoints, only this one sets maxRetries.
     */
    @POST("/v2/store/rewardCoins")
    @SNP(allowGuest = true, maxRetries = 2)
    Call<NetworkResponse> rewardCoins(@Body RewardCoinsRequest request);

    /**
     * A bare SNP annotation without allowGuest, which this endpoint shares only with the
     * consumables getPlans and fetchUserWallet.
     */
    @POST("/v2/store/coinpack/list")
    @SNP
    Call<NetworkResponse> retrieveCoinPacks(@Body SnpRequest request);

    @POST("/v2/store/credit/plans")
    @SNP(allowGuest = true)
    Call<NetworkResponse> getPlans(@Body SnpRequest request);

    class ConsumableSkuPlansRequest extends SnpRequest {
        public List<String> accessType;
        public ConsumableSkuPlansRequest setAccessType(List<String> accessType) {
            this.accessType = accessType;
            return this;
        }
    }

    /**
     * This overloads getPlans, and Java picks the overload from the argument's static type. A
     * ConsumableSkuPlansRequest reaches this consumables path, but the same object held in an
     * SnpRequest variable goes to the credit plans path.
     */
    @POST("/v2/store/sku/plans/consumables")
    @SNP
    Call<NetworkResponse> getPlans(@Body ConsumableSkuPlansRequest request);

    @POST("/v2/store/product/purchase")
    @SNP(allowGuest = true)
    Call<NetworkResponse> purchase(@Body PurchaseRequest request);

    @POST("/v2/store/credit/purchase/confirm")
    @SNP(allowGuest = true)
    Call<NetworkResponse> confirmPurchase(@Body PurchaseConfirmRequest request);

    class PurchaseConfirmRequest extends SnpRequest {
        public String receipt;
        public Signature receiptSignature;
        public String sku;

        public PurchaseConfirmRequest setReceipt(String receipt) {
            this.receipt = receipt;
            return this;
        }

        public PurchaseConfirmRequest setReceiptSignature(Signature receiptSignature) {
            this.receiptSignature = receiptSignature;
            return this;
        }

        public PurchaseConfirmRequest setSku(String sku) {
            this.sku = sku;
            return this;
        }
    }

    class ReportSubscriptionRequest extends SnpRequest {
        public String receipt;
        public Signature receiptSignature;
        public String sku;

        /**
         * For Google Play, the receipt text is inserted verbatim as the only element of an orders
         * array, so it must already be a JSON value. For example, {"a":1} becomes
         * {"orders":[{"a":1}]}. Any other provider, including null, stores the receipt unchanged.
         */
        public ReportSubscriptionRequest setReceipt(String receipt, PurchaseProvider provider) {
            if (provider == PurchaseProvider.GOOGLE_PLAY_STORE) {
                this.receipt = "{\"orders\":[" + receipt + "]}";
            } else {
                this.receipt = receipt;
            }
            return this;
        }

        public ReportSubscriptionRequest setReceiptSignature(Signature receiptSignature) {
            this.receiptSignature = receiptSignature;
            return this;
        }

        public ReportSubscriptionRequest setSku(String sku) {
            this.sku = sku;
            return this;
        }
    }

    @POST("/v2/store/subscription/update")
    @SNP(allowGuest = true)
    Call<NetworkResponse> reportSubscription(@Body ReportSubscriptionRequest request);

    @Headers({
            "Cache-control: no-cache",
            "Pragma: no-cache"
    })
    @POST("/v2/store/subscription/status")
    @SNP(allowGuest = true)
    Call<NetworkResponse> fetchSubscriptionStatus(@Body SnpRequest request);

    @POST("/v2/account/wallet")
    @SNP
    Call<NetworkResponse> fetchUserWallet(@Body SAAccountWalletRequest request);

    /**
     * Has no fields of its own. It exists as a distinct type, so fetchUserWallet accepts only this
     * class and not a plain SnpRequest.
     */
    class SAAccountWalletRequest extends SnpRequest {

    }

    class AcquireListingRequest extends SnpRequest {
        public String listingId;
        public String productId;

        public AcquireListingRequest setListingId(String listingId) {
            this.listingId = listingId;
            return this;
        }

        public AcquireListingRequest setProductId(String productId) {
            this.productId = productId;
            return this;
        }
    }

    /**
     * Both deprecated acquire endpoints take the same AcquireListingRequest and differ only by
     * path.
     */
    @Deprecated
    @POST("/v2/store/product/acquire")
    @SNP(allowGuest = true)
    Call<NetworkResponse> acquireProduct(@Body AcquireListingRequest request);

    @Deprecated
    @POST("/v2/store/product/acquire_free")
    @SNP(allowGuest = true)
    Call<NetworkResponse> acquireFreeProduct(@Body AcquireListingRequest request);

    enum ProductType {
        KSONG, @Deprecated SONG, ARR
    }

    enum PurchaseProvider {
        GOOGLE_PLAY_STORE, HUAWEI_APP_CONNECT
    }

    class GetSoundfontRequest extends SnpRequest {
        public String soundfontId;

        public GetSoundfontRequest setSoundfontId(String soundfontId) {
            this.soundfontId = soundfontId;
            return this;
        }
    }

    /**
     * The etag goes into If-None-Match, so the server can answer 304 Not Modified when the
     * soundfont has not changed. Retrofit omits the header when etag is null.
     */
    @Deprecated
    @POST("/v2/store/soundfont")
    @SNP(allowGuest = true)
    Call<NetworkResponse> getSoundfont(@Header("If-None-Match") String etag, @Body GetSoundfontRequest request);

    class RewardProductRequest extends SnpRequest {
        public String productId;
        public String productType;
        public String notes;

        public RewardProductRequest setProductId(String productId) {
            this.productId = productId;
            return this;
        }

        /**
         * Takes a raw string, unlike the enum-typed product type setters above, so no name
         * conversion or null check happens here.
         */
        public RewardProductRequest setProductType(String productType) {
            this.productType = productType;
            return this;
        }

        public RewardProductRequest setNotes(String notes) {
            this.notes = notes;
            return this;
        }
    }

    @POST("/v2/store/product/reward")
    @SNP(allowGuest = true)
    Call<NetworkResponse> rewardProduct(@Body RewardProductRequest request);

    class GetSongRequest extends SnpRequest {
        public String songId;

        public GetSongRequest setSongId(String songId) {
            this.songId = songId;
            return this;
        }
    }

    @Deprecated
    @POST("/v2/store/song")
    @SNP(allowGuest = true)
    Call<NetworkResponse> getSong(@Header("If-None-Match") String etag, @Body GetSongRequest request);

    class GetStoreRequest extends SnpRequest {
        public String storeId;

        public GetStoreRequest setStoreId(String storeId) {
            this.storeId = storeId;
            return this;
        }
    }

    @Deprecated
    @POST("/v2/store/store")
    @SNP(allowGuest = true)
    Call<NetworkResponse> getStore(@Header("If-None-Match") String etag, @Body GetStoreRequest request);
}
