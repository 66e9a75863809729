package com.peldador.android.network.api;

import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkRequest;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.utils.LocationUtils;

import java.util.HashMap;
import java.util.Set;

/**
 * Singing capabilities.
 */
public class SingAPI {

    private static String TAG = SingAPI.class.getName();

    private static final String getPerformancesForOpenCall = "/v2/sing/opencall/getPerformances";
    private static final String closeOpenCallAPI = "/v2/sing/opencall/close";
    private static final String joinPreloadedAPI = "/v2/sing/opencall/joinPreloaded";
    private static final String inviteToOpenCallAPI = "/v2/sing/opencall/invite";
    private static final String createPreloadedAPI = "/v2/sing/opencall/createPreloaded";
    private static final String getInvitesAPI = "/v2/sing/opencall/invite/get";

    /**
     * Shared builder for the opencall endpoints: V2 POST, last flag true, no params. Each caller
     * attaches its own params map afterwards.
     */
    static private NetworkRequest newRequest(String method) {
        return new NetworkRequest( NetworkRequest.Scheme.HTTP,
                method,
                NetworkRequest.Method.POST,
                NetworkRequest.Version.V2,
                null,
                true);
    }

    /**
     *
     * Join an opencall in a preloaded form, from the population.
     *
     * @param openCallKey a String provided by the server
     * @param instrumentId a String representing an instrument
     * @param latitude location latitude
     * @param longitude location longitude
     * @param trackOptions a String corresponding to a track-options string
     * @param trackResourceId  resource id (used to fetch the track)
     * @param trackPartId part id (used to fetch the track)
     * @param usedHeadPhone boolean indicating if headphones used
     */
    public static NetworkResponse joinPreloaded(String openCallKey, String instrumentId, float latitude,
                                                float longitude, String trackOptions, long trackResourceId, int trackPartId,
                                                boolean usedHeadPhone) {


        NetworkRequest r = newRequest(joinPreloadedAPI);
        r.params = new HashMap<String, Object>();
        // The key is put as given, null included.
        r.params.put("opencallKey", openCallKey);
        // Primitive arguments are always sent, since they can never be null.
        r.params.put("trackResourceId",trackResourceId);
        r.params.put("trackPartId",trackPartId);
        r.params.put("usedHeadphone",usedHeadPhone);
        // Latitude and longitude are sent together only when LocationUtils.isValid accepts the
        // pair; otherwise both keys are left out, never just one.
        if (LocationUtils.isValid(latitude,longitude)) {
            r.params.put("latitude", latitude);
            r.params.put("longitude", longitude);
        }
        // Optional strings are left out when null rather than sent as null.
        if (instrumentId != null) {
            r.params.put("instrumentId", instrumentId);
        }
        if (trackOptions != null) {
            r.params.put("trackOptions",trackOptions);
        }

        return MagicNetwork.getInstance().callAPI(r);
    }

    /**
     * Createa opencall with a preloaded sing.
     *
     * @param songUid songbook song uid
     * @param title opncall title
     * @param message opencall description
     * @param instrumentId a String representing an instrument
     * @param seconds number of seconds that the opencall will be active
     * @param isPrivate a boolean indicating if open called is private
     * @param latitude location latitude
     * @param longitude location longitude
     * @param trackOptions String corresponding to track-options
     * @param type type of track (as string)
     * @param trackResourceId  resource id (used to fetch the track)
     * @param trackPartId part id (used to fetch the track)
     * @param usedHeadPhone boolean indicating if headphones used
     */
    public static NetworkResponse createPreloaded(String songUid, String title, String message, String instrumentId,
                                                  Long seconds, boolean isPrivate, float latitude, float longitude,
                                                  String type, String trackOptions, long trackResourceId, int trackPartId,
                                                  boolean usedHeadPhone) {
        NetworkRequest r = newRequest(createPreloadedAPI);
        r.params = new HashMap<String, Object>();
        r.params.put("songUid", songUid);
        r.params.put("title", title);
        // A null message becomes "", so the key is always present. Title and type are sent as
        // given, even when null.
        r.params.put("message", (message==null) ? "" : message);
        r.params.put("type",type);

        r.params.put("trackResourceId",trackResourceId);
        r.params.put("trackPartId",trackPartId);

        r.params.put("isPrivate",isPrivate);
        r.params.put("usedHeadphone",usedHeadPhone);
        if (LocationUtils.isValid(latitude,longitude)) {
            r.params.put("latitude", latitude);
            r.params.put("longitude",longitude);
        }
        if (instrumentId != null) {
            r.params.put("instrumentId", instrumentId);
        }
        // Seconds is sent only when it is positive; null, zero or a negative value leaves the key
        // out.
        if ((seconds != null) && (seconds>0)){
            r.params.put("seconds",seconds);
        }
        if (trackOptions != null) {
            r.params.put("trackOptions", trackOptions);
        }

        return MagicNetwork.getInstance().callAPI(r);
    }

    public static NetworkResponse inviteToOpenCall(String opencallKey, Set<String> accountIds) {
        // A null key fails with RuntimeException before any request is built.
        if (opencallKey == null) {
            throw new RuntimeException("Opencall key parameter is null");
        }

        NetworkRequest r = newRequest(inviteToOpenCallAPI);
        r.params = new HashMap<String, Object>();
        r.params.put("opencallKey",opencallKey);
        // The set is put as given, with no check for null or empty.
        r.params.put("accountIds",accountIds);

        return MagicNetwork.getInstance().callAPI(r);
    }

    public static NetworkResponse getPerformanceForOpenCall(String opencallKey) {
        if (opencallKey == null) {
            throw new RuntimeException("Opencall key parameter is null");
        }

        NetworkRequest r = newRequest(getPerformancesForOpenCall);
        r.params = new HashMap<String, Object>();
        r.params.put("opencallKey",opencallKey);

        return MagicNetwork.getInstance().callAPI(r);
    }

    public static NetworkResponse closeOpenCall(String opencallKey) {
        if (opencallKey == null) {
            throw new RuntimeException("Opencall key parameter is null");
        }

        NetworkRequest r = newRequest(closeOpenCallAPI);
        r.params = new HashMap<String, Object>();
        r.params.put("opencallKey",opencallKey);

        return MagicNetwork.getInstance().callAPI(r);
    }


    public static NetworkResponse getInvitesFeed() {
        // Built directly rather than through newRequest, because this endpoint uses GET.
        NetworkRequest r = new NetworkRequest(NetworkRequest.Scheme.HTTP, getInvitesAPI,
                NetworkRequest.Method.GET, NetworkRequest.Version.V2, null, true);

        return MagicNetwork.getInstance().callAPI(r);
    }


}
