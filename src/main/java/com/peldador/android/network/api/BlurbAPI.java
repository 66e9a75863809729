/*
 * Builds the two profile-blurb requests and sends them through the shared MagicNetwork instance,
 * returning the raw NetworkResponse. Both methods put a single named value into a parameter map
 * and issue a V2 POST over the HTTP scheme. They differ only in path and parameter key.
 */
package com.peldador.android.network.api;

import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkRequest;
import com.peldador.android.network.core.NetworkResponse;

import java.util.HashMap;

/**
 *
 * API for handling the user bio (blurb) posted to their profile.
 *
 */
public class BlurbAPI {
    private static final String TAG = BlurbAPI.class.getName();
    private static final String GET_USER_BLURB_API = "/v2/user/blurb";
    private static final String UPDATE_USER_BLURB_API = "/v2/user/blurb/update";

    public static NetworkResponse getUserBlurb(String accountId) {
        HashMap<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("accountId", accountId);
        // The read also goes out as a POST, with the same scheme, version and trailing flag as the
        // update call.
        NetworkRequest networkRequest = new NetworkRequest (NetworkRequest.Scheme.HTTP, GET_USER_BLURB_API, NetworkRequest.Method.POST, NetworkRequest.Version.V2, parameters, true);
        // The response is returned directly, so the request completes on the calling thread;
        // BlurbManager wraps these calls in its thread pool for asynchronous use.
        return MagicNetwork.getInstance().callAPI(networkRequest);
    }

    public static NetworkResponse updateUserBlurb(String blurb) {
        HashMap<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("blurb", blurb);
        NetworkRequest networkRequest = new NetworkRequest (NetworkRequest.Scheme.HTTP, UPDATE_USER_BLURB_API, NetworkRequest.Method.POST, NetworkRequest.Version.V2, parameters, true);
        return MagicNetwork.getInstance().callAPI(networkRequest);
    }
}
