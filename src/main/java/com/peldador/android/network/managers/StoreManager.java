package com.peldador.android.network.managers;

import com.peldador.android.network.api.SNPStoreAPI;
import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkResponseCallback;
import com.peldador.android.network.core.NetworkUtils;

import java.util.concurrent.Future;

/**
 * Buys the use of store products (e.g. a beat) with the server.
 */
public class StoreManager {
    private static StoreManager instance;

    private final SNPStoreAPI api;

    public static synchronized StoreManager getInstance() {
        if (instance == null) {
            instance = new StoreManager();
        }
        return instance;
    }

    private StoreManager() {
        api = MagicNetwork.createApi(SNPStoreAPI.class);
    }

    /**
     * Logs the use of a product; a PAID stream is charged price in the given currency.
     */
    public Future<?> purchaseProduct(final String productId, final String songId, final String currencyUid, final int price,
                                     final SNPStoreAPI.StreamType streamType, final SNPStoreAPI.ProductType productType,
                                     final NetworkResponseCallback callback) {
        return MagicNetwork.runInBackground(() -> CoreUtil.deliverResponse(callback, NetworkUtils.executeCall(api.streamFinished(
                new SNPStoreAPI.StreamFinishedRequest().setProductId(productId).setSongId(songId)
                        .setProductType(productType).setStreamTypeAndCurrency(streamType, currencyUid, price)))));
    }
}
