/*
 * Runnable that, when run, fetches up to 50 gift transactions for one performance through the
 * manager's giftsApi. It parses the result and passes it to the callback through
 * CoreUtil.deliverResponse. All three fields must be set before run is called.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.api.GiftsAPI;
import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.network.models.LottieAnimationVersion;

class GiftsManager$10 implements Runnable {
    GiftsManager.FetchPerformanceGiftTransactionsResponseCallback callback;
    String performanceKey;
    GiftsManager manager;

    @Override
    public void run() {
        // Asks for V2 animations and PNG previews, the same pair fetchGifts sends.
        GiftsAPI.FetchPerformanceGiftTransactions request = new GiftsAPI.FetchPerformanceGiftTransactions()
                .setPerformanceKey(this.performanceKey)
                .setLimit(50)
                .setAnimationVersion(LottieAnimationVersion.V2.name())
                .setPreviewVersion(LottieAnimationVersion.PNG.name());
        CoreUtil.deliverResponse(this.callback, GiftsManager.FetchPerformanceGiftsTransactionsResponse.parse(
                NetworkUtils.executeCall(this.manager.giftsApi.fetchPerformanceGiftTransactions(request))));
    }
}
