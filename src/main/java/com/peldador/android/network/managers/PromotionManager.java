/*
 * Fetches a single promotion or the payment bundle from the server through one shared API object
 * that MagicNetwork creates for the lazily built singleton. Each fetch is queued with
 * MagicNetwork.runInBackground. There the call is executed, its raw response is parsed into the
 * matching response class, and CoreUtil.deliverResponse hands that to the caller's callback. The
 * returned Future belongs to that background task.
 */
package com.peldador.android.network.managers;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.peldador.android.network.api.PromotionAPI;
import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.network.core.ResponseInterface;

import java.util.concurrent.Future;

/**
 * Promotions (campaign pages) that the server runs.
 */
public class PromotionManager {
    private static PromotionManager instance;

    private final PromotionAPI api;

    /**
     * Synchronized on the class, so callers that arrive together the first time still share one
     * instance and one API object.
     */
    public static synchronized PromotionManager getInstance() {
        if (instance == null) {
            instance = new PromotionManager();
        }
        return instance;
    }

    private PromotionManager() {
        api = MagicNetwork.createApi(PromotionAPI.class);
    }

    /**
     * The request carries only promoId. The callback receives a PromotionResponse whose hashtag
     * and promoUrl come from the JSON keys of the same names.
     */
    public Future<?> getPromotion(final long promoId, final PromotionCallback callback) {
        return MagicNetwork.runInBackground(() -> CoreUtil.deliverResponse(callback, ManagerResponse.parse(
                NetworkUtils.executeCall(api.getPromotion(new PromotionAPI.GetPromotionRequest().setPromoId(promoId))),
                PromotionResponse.class)));
    }

    /** Fetches the bundle of products offered for payment. */
    public Future<?> getPaymentBundle(final PaymentBundleCallback callback) {
        // The request has no fields to set. The bundle's plans arrive in
        // PaymentBundleResponse.plans.
        return MagicNetwork.runInBackground(() -> CoreUtil.deliverResponse(callback, ManagerResponse.parse(
                NetworkUtils.executeCall(api.getPaymentBundle(new PromotionAPI.GetPaymentBundleRequest())),
                PaymentBundleResponse.class)));
    }

    public static class PromotionResponse extends ManagerResponse {
        @JsonProperty("hashtag")
        public String hashtag;
        @JsonProperty("promoUrl")
        public String promoUrl;
    }

    public interface PromotionCallback extends ResponseInterface<PromotionResponse> {
        void handleResponse(PromotionResponse response);
    }

    /** The store's banners. */
    public static class BannersResponse extends ManagerResponse {
    }

    public interface BannersCallback extends ResponseInterface<BannersResponse> {
        void handleResponse(BannersResponse response);
    }

    /** The bundle of products offered for payment. */
    public static class PaymentBundleResponse extends ManagerResponse {
        @JsonProperty("plans")
        public java.util.List<com.peldador.android.network.models.ArmstrongPlan> plans;
    }

    public interface PaymentBundleCallback extends ResponseInterface<PaymentBundleResponse> {
        void handleResponse(PaymentBundleResponse response);
    }
}
