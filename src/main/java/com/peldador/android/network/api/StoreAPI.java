/*
 * Store snapshot, song and soundfont lookups each pass an id and an optional signature to one
 * private helper. That helper sends a v2 POST, adds an If-None-Match header when a signature is
 * given, and reports nonzero codes to MagicNetwork.unexpectedResponse. The static streamFinished
 * separately logs a stream with its product and stream type, and adds currency and price only for
 * paid streams.
 */
package com.peldador.android.network.api;

import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkRequest;
import com.peldador.android.network.core.NetworkResponse;

import java.util.HashMap;

/**
 * The Store that contains songs, soundfonts, etc.
 */
public class StoreAPI {

    public enum ProductType {
        KSONG,
        SONG
    }

    /**
     * Each constant carries the lowercase string that is sent as the "type" field; for example,
     * PAID is sent as "paid".
     */
    public enum StreamType {
        SUBSCRIPTION("sub"),
        PAID("paid"),
        OWNED("owned");

        String mType;
        StreamType(String name) {
            mType = name;
        }
    }

    private static final String SONG_DETAIL = "/v2/store/song";
    private static final String SOUNDFONT_DETAIL = "/v2/store/soundfont";
    private static final String STORE_SNAPSHOT = "/v2/store/store";
    private static final String STREAM_LOG = "/v2/store/stream/log";

    protected static StoreAPI sApi = null;

    private StoreAPI() {
    }

    public static StoreAPI getInstance() {
        if (sApi == null) {
            sApi = new StoreAPI();
        }

        return sApi;
    }

    public NetworkResponse getStore(String storeUid, String signature) {
        return get(STORE_SNAPSHOT, "storeId", storeUid, signature);
    }

    public NetworkResponse getSong(String songUid, String signature) {
        return get(SONG_DETAIL, "songId", songUid, signature);
    }

    public NetworkResponse getSoundfont(String soundfontUid, String signature) {
        return get(SOUNDFONT_DETAIL, "soundfontId", soundfontUid, signature);
    }

    /**
     * The caller chooses paramName, so each endpoint gets its own key. For example, getSong("abc",
     * null) sends {"songId": "abc"} with no extra header.
     */
    private NetworkResponse get(String api,
                                String paramName,
                                String uid,
                                String signature)
    {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put(paramName, uid);

        NetworkRequest r = new NetworkRequest(NetworkRequest.Scheme.HTTP,
                api,
                NetworkRequest.Method.POST,
                NetworkRequest.Version.V2,
                params,
                true);
        // Sending the earlier signature as If-None-Match makes this an HTTP conditional request,
        // which lets the server signal that the cached copy is still current.
        if (signature != null) {
            r.httpHeaders = new HashMap<String,String>();
            r.httpHeaders.put("If-None-Match", signature);
        }
        NetworkResponse response = MagicNetwork.getInstance().callAPI(r);
        if (response.code != 0) {
            MagicNetwork.unexpectedResponse(response);
        }
        return response;
    }

    public static NetworkResponse streamFinished(String songUid,
                                                 String currencyUid,
                                                 Integer price,
                                                 StreamType streamType,
                                                 ProductType productType) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("productId", songUid);
        params.put("type", streamType.mType);
        // Uses the enum constant name, so SONG is sent as "SONG", unlike the stream type, which
        // uses its lowercase string.
        params.put("productType", productType.name());

        // For PAID with "c1" and 5, the params gain currencyPrice {"currencyUid": "c1", "price":
        // 5}. The sub and owned streams ignore currencyUid and price.
        if(streamType == StreamType.PAID) {
            HashMap<String, Object> currencyPrice = new HashMap<String, Object>();
            currencyPrice.put("currencyUid", currencyUid);
            currencyPrice.put("price", price);

            params.put("currencyPrice", currencyPrice);
        }

        NetworkRequest r = new NetworkRequest(NetworkRequest.Scheme.HTTP,
                STREAM_LOG,
                NetworkRequest.Method.POST,
                NetworkRequest.Version.V2,
                params, true);

        return MagicNetwork.getInstance().callAPI(r);
    }
}
