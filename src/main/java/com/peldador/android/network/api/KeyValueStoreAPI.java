/*
 * Wraps a server-side key-value store addressed by bucket and field. Each of the three public
 * calls builds a parameter map and routes it through one helper, which wraps the map in a v2 POST
 * request and sends it through MagicNetwork. No result checking happens here, and each
 * NetworkResponse goes back to the caller as is.
 */
package com.peldador.android.network.api;

import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkRequest;
import com.peldador.android.network.core.NetworkResponse;

import java.util.HashMap;
import java.util.Map;

public class KeyValueStoreAPI {

    static final String TAG = KeyValueStoreAPI.class.getName();

    static final String SET_VALUE_URL = "/v2/kv/setValue";
    static final String GET_VALUE_URL = "/v2/kv/getValue";
    static final String GET_BUCKET_URL = "/v2/kv/getBucket";

    protected static KeyValueStoreAPI sInstance = null;

    private KeyValueStoreAPI() {}

    public static KeyValueStoreAPI getInstance() {
        if (sInstance == null) {
            sInstance = new KeyValueStoreAPI();
        }

        return sInstance;
    }

    /**
     * Every endpoint shares the scheme, the POST method, the V2 version and the final flag, so
     * only the path and the params vary per call.
     */
    private NetworkResponse keyValueNetworkCallHelper(String api, Map<String, Object> params) {
        NetworkRequest r = new NetworkRequest(NetworkRequest.Scheme.HTTP, api,
                NetworkRequest.Method.POST, NetworkRequest.Version.V2, params, true);

        return MagicNetwork.getInstance().callAPI(r);
    }

    public NetworkResponse setValue(String bucket, String field, String value) {
        Map<String, Object> params = new HashMap<String, Object>();
        // Arguments go into the HashMap as given, so a null bucket, field or value is stored under
        // its key rather than being left out.
        params.put("bucket", bucket);
        params.put("field", field);
        params.put("value", value);

        return keyValueNetworkCallHelper(SET_VALUE_URL, params);
    }


    public NetworkResponse getValue(String bucket, String field) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("bucket", bucket);
        params.put("field", field);

        return keyValueNetworkCallHelper(GET_VALUE_URL, params);
    }

    /**
     * Sends only the bucket key, unlike getValue, which also names a field.
     */
    public NetworkResponse getBucket(String bucket) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("bucket", bucket);

        return keyValueNetworkCallHelper(GET_BUCKET_URL, params);
    }

}
