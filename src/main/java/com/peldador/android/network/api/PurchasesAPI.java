package com.peldador.android.network.api;

import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.network.core.SnpRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.SNP;

/**
 * Blocking calls of the store's purchases, for PurchasesManager: coin packs, verified in-app
 * purchases, listings bought with coins or claimed for free, and rewarded products.
 */
public class PurchasesAPI {
    private static PurchasesAPI sInstance;

    /** The endpoints that SNPStoreAPI does not hold. */
    interface Service {
        @POST("/v2/store/listing/purchase")
        @SNP
        Call<NetworkResponse> purchaseListing(@Body ListingPurchaseRequest request);

        @POST("/v2/store/product/reward")
        @SNP(allowGuest = true)
        Call<NetworkResponse> rewardProduct(@Body RewardProductRequest request);
    }

    static class ListingPurchaseRequest extends SnpRequest {
        public boolean free;
        public String productId;
        public String listingId;
    }

    static class RewardProductRequest extends SnpRequest {
        public String productKey;
    }

    public static synchronized PurchasesAPI getInstance() {
        if (sInstance == null) {
            sInstance = new PurchasesAPI();
        }
        return sInstance;
    }

    public NetworkResponse retrieveCoinPacks() {
        return NetworkUtils.executeCall(MagicNetwork.createApi(SNPStoreAPI.class).retrieveCoinPacks(new SnpRequest()));
    }

    /** Sends a store purchase for the server to verify; true when it was accepted. */
    public boolean purchase(String productUid, String token, long expectedPrice, String orderId, String signature) {
        SNPStoreAPI.PurchaseRequest.Order order = new SNPStoreAPI.PurchaseRequest.Order()
                .setOrderId(orderId).setProductId(productUid).setReceipt(token);
        NetworkResponse response = NetworkUtils.executeCall(MagicNetwork.createApi(SNPStoreAPI.class)
                .purchase(new SNPStoreAPI.PurchaseRequest().setOrder(order)));
        return response != null && response.ok();
    }

    /** Buys or claims a listing; returns the server's answer code. */
    public int purchaseListing(boolean isFree, String productId, String listingId) {
        ListingPurchaseRequest request = new ListingPurchaseRequest();
        request.free = isFree;
        request.productId = productId;
        request.listingId = listingId;
        return NetworkUtils.executeCall(MagicNetwork.createApi(Service.class).purchaseListing(request)).code;
    }

    public NetworkResponse rewardProduct(String productKey) {
        RewardProductRequest request = new RewardProductRequest();
        request.productKey = productKey;
        return NetworkUtils.executeCall(MagicNetwork.createApi(Service.class).rewardProduct(request));
    }
}
