/*
 * Singleton that sends purchase, listing-purchase and reward requests through PurchasesAPI and
 * keeps an hourly cache of coin packs. init must run before any request method, because it is the
 * only place mApi is set. loadCoinPacks runs retrieveCoinPacks on an AsyncTask worker thread and
 * hands the result to one of two callbacks on the UI thread. Under the instance lock,
 * retrieveCoinPacks rebuilds mCoinPacks and then publishes a sorted copy to the volatile snapshot,
 * which isCoinPack and the callbacks read without locking. Successful purchases and any non-free
 * listing purchase refresh BalanceManager.
 */
package com.peldador.android.network.managers;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.peldador.android.logging.Log;
import com.peldador.android.network.api.PurchasesAPI;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.ServerException;
import com.peldador.android.network.models.CoinPack;
import com.peldador.android.network.models.ListingV2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Responsible for purchases and fetching the latest coin packs.
 */
public class PurchasesManager {
    private static final String TAG = PurchasesManager.class.getName();

    // Error codes
    public static final int PURCHASE_OK = 0;
    public static final int PURCHASE_DEPRECATED = 1;
    public static final int PURCHASE_INSUFFICIENT_BALANCE = 2;
    public static final int PURCHASE_ACCOUNT_FROZEN = 3;
    public static final int PURCHASE_ALREADY_OWNED = 4;
    public static final int PURCHASE_LISTING_NOT_FOUND = 5;
    public static final int PURCHASE_LISTING_ERROR = 6;
    public static final int PURCHASE_UNKNOWN = 7;

    public static final String PURCHASE_SUCCEEDED_EVENT = "PURCHASE_SUCCEEDED";
    public static final String PURCHASE_CANCELLED_EVENT = "PURCHASE_CANCELLED";

    private static PurchasesManager sInstance;

    private static final String PURCHASES_PREF = "PURCHASES_PREF";

    private PurchasesAPI mApi;

    private Context mContext;

    private List<CoinPack> mCoinPacks = new ArrayList<>();
    /**
     * Replaced as a whole list after each fetch, so readers on other threads never see mCoinPacks
     * halfway through being cleared and refilled.
     */
    private volatile List<CoinPack> mCoinPacksSnapshot = new ArrayList<>();
    /**
     * 60 * 60 * 1000 = 3,600,000 ms, so a fetched list is reused for one hour.
     */
    private long mCoinPacksSyncInterval = 60 * 60 * 1000L;
    /**
     * Starting at 0 makes the first call always fetch, since the current time is far past 0 +
     * interval.
     */
    private long mCoinPacksLastSyncTime = 0L;

    private PurchasesManager() {
    }

    /**
     * Singleton getter
     *
     * @return PurchasesManager singleton instance
     */
    public static synchronized PurchasesManager getInstance() {
        if (sInstance == null) {
            sInstance = new PurchasesManager();
        }
        return sInstance;
    }

    /**
     * init
     *
     * @param context - Over-arching app context.
     */
    public void init(Context context) {
        mContext = context;

        mApi = PurchasesAPI.getInstance();
    }


    /**
     * Each call starts a new task; concurrent tasks are serialized by the lock on
     * retrieveCoinPacks.
     */
    public void loadCoinPacks(Activity loadingDialog, LoadPacksCompletion onSuccess, Runnable onFailure) {
        new LoadCoinPacksAsyncTask(onSuccess, onFailure).execute();
    }

    public void loadCoinPacks(LoadPacksCompletion onSuccess, Runnable onFailure) {
        loadCoinPacks(null, onSuccess, onFailure);
    }

    public boolean purchase(String productUid, String token, long expectedPrice, String orderId, String signature) {
        boolean purchaseOk = mApi.purchase(productUid, token, expectedPrice, orderId, signature);

        // The balance is refreshed only when the API reports success.
        if (purchaseOk) {
            // Update balance
            BalanceManager.getInstance().refresh();
        }

        return purchaseOk;
    }

    public int purchaseListing(ListingV2 listing) throws ServerException, IOException  {
        int code = mApi.purchaseListing(listing.isFree, listing.productId, listing.listingId);

        // Every non-free listing triggers a refresh whatever code comes back, even
        // PURCHASE_INSUFFICIENT_BALANCE; if the API throws, no refresh happens.
        if (!listing.isFree) BalanceManager.getInstance().refresh();

        return code;
    }

    public boolean rewardProduct(String productKey) {
        NetworkResponse resp = mApi.rewardProduct(productKey);
        // A null response counts as failure.
        return resp != null && resp.ok();
    }

    /**
     * Check if a product id is of type coin pack, using the currently loaded pack list.
     *
     * @param productId product id to check is coin pack or not
     * @return boolean true if it is a coin pack type, false otherwise
     */
    public Boolean isCoinPack(String productId) {
        // Reads the snapshot, so this returns false until a fetch has completed; a null productId
        // makes compareTo throw.
        for (CoinPack pack : mCoinPacksSnapshot) {
            if (pack.productUid.compareTo(productId) == 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Synchronized so two tasks cannot clear and add to mCoinPacks at the same time.
     */
    private synchronized boolean retrieveCoinPacks() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean ok;

        // Reuse the cached coin packs if they were retrieved within the sync interval
        if (currentTimeMillis < mCoinPacksLastSyncTime + mCoinPacksSyncInterval) {
            // For example, with the last sync at T and a call at T+30 min, no request is made, and
            // the result is true only if the cache is non-empty.
            ok = mCoinPacks != null && mCoinPacks.size() > 0;
        } else {
            // The list is cleared before fetching, so a failed fetch leaves it empty and publishes
            // an empty snapshot.
            mCoinPacks.clear();

            ok = false;
            NetworkResponse response = mApi.retrieveCoinPacks();
            try {
                // Without a data node, ok stays false and the sync time is unchanged, so the next
                // call retries.
                if (response.mDataNode != null) {
                    String responseBody = response.mBodyString;
                    ObjectMapper objectMapper = new ObjectMapper();

                    JsonNode arrayNode = response.mDataNode.get("coinPacks");
                    for (JsonNode jsonCoinPack : arrayNode) {
                        // A parse error is a Jackson exception, which is an IOException and is
                        // caught below; packs parsed before it stay in the list, but ok stays
                        // false.
                        CoinPack coinPack = objectMapper.treeToValue(jsonCoinPack, CoinPack.class);
                        Log.d(TAG, coinPack.toString());
                        mCoinPacks.add(coinPack);
                        Log.d(TAG, "coinpack: " + coinPack.productUid
                                + " parsed from coinpacks API response");
                    }
                    ok = true;

                    // Only set the time if we actually succeeded in fetching valid coin packs
                    mCoinPacksLastSyncTime = currentTimeMillis;
                }
            } catch (IOException exception) {
                Log.e(TAG, "Error getting coin pack data", exception);
            }

            // Sort coin packs by position
            Collections.sort(mCoinPacks, new Comparator<CoinPack>() {
                @Override
                public int compare(CoinPack lhs, CoinPack rhs) {
                    // Ascending by position; for positions 3 and 1 this returns 2, so the pack at
                    // 1 comes first.
                    return lhs.position - rhs.position;
                }
            });
            mCoinPacksSnapshot = new ArrayList<>(mCoinPacks);
        }

        return ok;
    }

    private class LoadCoinPacksAsyncTask extends AsyncTask<Void, Void, Boolean> {

        LoadPacksCompletion mSuccessCompletion;
        Runnable mFailure;

        public LoadCoinPacksAsyncTask(LoadPacksCompletion successCompletion, Runnable failure) {
            mSuccessCompletion = successCompletion;
            mFailure = failure;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // Runs on the worker thread, where the blocking network call is allowed.
            return retrieveCoinPacks();
        }

        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);

            // Runs on the UI thread after doInBackground returns.
            if (success) {
                // A copy of the cached packs is passed on, so a later refresh does not change the
                // list the callback received.
                mSuccessCompletion.run(new ArrayList<>(mCoinPacksSnapshot));
            } else {
                mFailure.run();
            }
        }
    }

    public static abstract class LoadPacksCompletion {

        abstract public void run(List<CoinPack> packs);
    }
}
