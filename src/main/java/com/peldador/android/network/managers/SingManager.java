/*
 * Fetches the performances submitted to an open call and hands them to a listener. The key
 * overload checks for null, runs SingAPI's request on MagicNetwork's thread pool and parses the
 * "performanceIcons" node of the response data into PerformanceV2 objects. The OpenCallV2 overload
 * only extracts the key and delegates. No Handler is used here: a null-key error reaches the
 * listener synchronously on the caller's thread, while results and network errors arrive on the
 * pool thread.
 */
package com.peldador.android.network.managers;

import com.fasterxml.jackson.core.type.TypeReference;
import com.peldador.android.logging.Log;
import com.peldador.android.network.api.SingAPI;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.models.OpenCallV2;
import com.peldador.android.network.models.PerformanceV2;
import com.peldador.android.utils.JsonUtils;

import java.util.List;

/**
 * Manager for sing-related actions
 */
public class SingManager {

    private static final String TAG = SingManager.class.getName();

    /**
     * Listener for getPerformancesForOpenCall calls
     */
    public interface GetPerformancesForOpenCallListener {
        void performancesForOpenCall(List<PerformanceV2> performanceList);
        void errorRetrievingPerformancesForOpenCall();
    }

    public static void getPerformancesForOpenCall(final String openCallKey, final GetPerformancesForOpenCallListener listener) {
        // Only null is rejected; an empty key still goes on to the request.
        if (openCallKey == null) {
            Log.e(TAG, "getPerformancesForOpenCall called a null open call key. Aborting!");
            listener.errorRetrievingPerformancesForOpenCall();
            return;
        }
        MagicNetwork.runInThreadPool(new Runnable() {
            @Override
            public void run() {
                final NetworkResponse r = SingAPI.getPerformanceForOpenCall(openCallKey);
                if (r.ok()) {
                    // The element type is passed as an anonymous TypeReference subclass because
                    // generic type arguments are erased at runtime; this tells the parser to build
                    // PerformanceV2 items.
                    final List<PerformanceV2> ps = JsonUtils.parseJsonList(r.mDataNode.get("performanceIcons"), new TypeReference<List<PerformanceV2>>(){});
                    listener.performancesForOpenCall(ps);
                } else {
                    Log.e(TAG, "Error retrieving performances for open call in getPerformancesForOpenCall");
                    listener.errorRetrievingPerformancesForOpenCall();
                }
            }
        });
    }

    public static void getPerformancesForOpenCall(final OpenCallV2 openCall, final GetPerformancesForOpenCallListener listener) {
        // A null open call and an open call with no key both end in the same error callback,
        // before any network work starts.
        if (openCall == null || openCall.opencallKey == null) {
            Log.e(TAG, "getPerformancesForOpenCall called with null open call or null open call key. Aborting!");
            listener.errorRetrievingPerformancesForOpenCall();
            return;
        }
        getPerformancesForOpenCall(openCall.opencallKey, listener);
    }
}
