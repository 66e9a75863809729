/*
 * Fetches arrangements and their versions from the server and keeps two in-memory lookups by key:
 * full versions fetched through fetchArrangementVersion, and listed arrangements handed to
 * cacheArrangementVersions. Each fetch builds an ArrangementRequest with only the fields its
 * endpoint needs, runs it through NetworkUtils.executeCall and parses it with
 * ManagerResponse.parse. The callback forms do this on a MagicNetwork background task and pass the
 * result to CoreUtil.deliverResponse. Both getArrangementVersion forms and prefetch go through
 * fetchArrangementVersion, so a key already held is answered without a network call.
 * getArrangement reads both lookups, listed entries first, and nothing in this class removes an
 * entry.
 */
package com.peldador.android.network.managers;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.network.core.ResponseInterface;
import com.peldador.android.network.core.SnpRequest;
import com.peldador.android.network.models.ArrangementVersion;
import com.peldador.android.network.models.ArrangementVersionLite;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.SNP;

/**
 * Arrangements (beats) and their versions. Full versions once fetched are kept in memory by key.
 */
public class ArrangementManager {
    private static ArrangementManager instance;

    private final ArrangementAPI api;
    /**
     * Filled only by fetchArrangementVersion after a successful answer that carries a version; a
     * failed fetch leaves no entry, so the next request for that key goes to the server again.
     */
    private final Map<String, ArrangementVersion> versions = new ConcurrentHashMap<>();
    /**
     * Filled only by cacheArrangementVersions; the list fetches in this class do not add to it.
     */
    private final Map<String, ArrangementVersionLite> lites = new ConcurrentHashMap<>();

    public static synchronized ArrangementManager getInstance() {
        if (instance == null) {
            instance = new ArrangementManager();
        }
        return instance;
    }

    private ArrangementManager() {
        api = MagicNetwork.createApi(ArrangementAPI.class);
    }

    /** The arrangements an account made, offset and limit paging through them. */
    public Future<?> fetchUserArrangements(final long accountId, final int offset, final int limit,
                                           final ArrangementVersionLiteListResponseCallback callback) {
        // The page goes to the callback as parsed and its arrangements are not cached here, so
        // getArrangement finds them only after they are passed to cacheArrangementVersions.
        return MagicNetwork.runInBackground(() -> CoreUtil.deliverResponse(callback, ManagerResponse.parse(
                NetworkUtils.executeCall(api.getUserArrangements(new ArrangementRequest().setAccountId(accountId).setOffset(offset).setLimit(limit))),
                ArrangementVersionLiteListResponse.class)));
    }

    public Future<?> getArrangementVersionLites(final List<String> keys, final ArrangementVersionLiteListResponseCallback callback) {
        return MagicNetwork.runInBackground(() -> CoreUtil.deliverResponse(callback, ManagerResponse.parse(
                NetworkUtils.executeCall(api.getArrangementVersionLites(new ArrangementRequest().setKeys(keys))),
                ArrangementVersionLiteListResponse.class)));
    }

    public Future<?> getArrangementVersion(final String key, final ArrangementVersionResponseCallback callback) {
        return MagicNetwork.runInBackground(() -> CoreUtil.deliverResponse(callback, fetchArrangementVersion(key)));
    }

    /** Fetches the arrangement's version on the calling thread. */
    public ArrangementVersionResponse getArrangementVersion(final String key) {
        // Blocks on the network call when the key is not held, and answers from memory when it is.
        return fetchArrangementVersion(key);
    }

    /**
     * Keeps the listed arrangements by key, and gives each the full version when it is already
     * held.
     */
    public void cacheArrangementVersions(List<ArrangementVersionLite> arrangements) {
        for (ArrangementVersionLite arrangement : arrangements) {
            // ConcurrentHashMap rejects null keys, so entries without a key are skipped rather
            // than making put throw.
            if (arrangement == null || arrangement.key == null) {
                continue;
            }
            // A later entry with the same key replaces the earlier one, also when both come in the
            // same list.
            lites.put(arrangement.key, arrangement);
            ArrangementVersion version = versions.get(arrangement.key);
            // Only a version held at this moment is attached; one fetched later is not set on this
            // object until it is passed here again.
            if (version != null) {
                arrangement.setArrangementVersion(version);
            }
        }
    }

    /** The arrangement held under this key: listed (see cacheArrangementVersions) or of a fetched version; else null. */
    public ArrangementVersionLite getArrangement(String key) {
        // Guards both lookups, since ConcurrentHashMap.get throws NullPointerException on a null
        // key.
        if (key == null) {
            return null;
        }
        ArrangementVersionLite listed = lites.get(key);
        if (listed != null) {
            return listed;
        }
        ArrangementVersion version = versions.get(key);
        return version == null ? null : version.arrangement;
    }

    /** Fetches in the background the full versions of the arrangements not held yet. */
    public Future<?> prefetch(final List<ArrangementVersionLite> arrangements) {
        return MagicNetwork.runInBackground(() -> {
            for (ArrangementVersionLite arrangement : arrangements) {
                // Held keys are skipped; the rest are fetched one after another on this single
                // background task, and each result is only stored in the lookup, not returned.
                if (arrangement != null && arrangement.key != null && !versions.containsKey(arrangement.key)) {
                    fetchArrangementVersion(arrangement.key);
                }
            }
        });
    }

    private ArrangementVersionResponse fetchArrangementVersion(String key) {
        ArrangementVersion held = versions.get(key);
        if (held != null) {
            // A held version is wrapped in a made-up OK response with code 0, so callers get the
            // same shape as a server answer.
            ArrangementVersionResponse response = new ArrangementVersionResponse();
            response.mArrangementVersion = held;
            response.mResponse = NetworkResponse.fromStatus(NetworkResponse.Status.OK);
            response.mResponse.code = 0;
            return response;
        }
        ArrangementVersionResponse response = ManagerResponse.parse(NetworkUtils.executeCall(
                api.getArrangementVersion(new ArrangementRequest().setKey(key))), ArrangementVersionResponse.class);
        // Only successful answers with a version are kept, so an error or an empty answer is never
        // served from memory.
        if (response.ok() && response.mArrangementVersion != null) {
            versions.put(key, response.mArrangementVersion);
        }
        return response;
    }

    interface ArrangementAPI {
        @SNP(allowGuest = true)
        @POST("/v2/arr/byOwner")
        Call<NetworkResponse> getUserArrangements(@Body ArrangementRequest request);

        @SNP(allowGuest = true)
        @POST("/v2/arr/lites")
        Call<NetworkResponse> getArrangementVersionLites(@Body ArrangementRequest request);

        @SNP(allowGuest = true)
        @POST("/v2/arr/version")
        Call<NetworkResponse> getArrangementVersion(@Body ArrangementRequest request);
    }

    /**
     * Fields are boxed so that those a request does not set stay null; each setter returns this,
     * so a request is built in one chained expression.
     */
    static class ArrangementRequest extends SnpRequest {
        public Long accountId;
        public Integer offset;
        public Integer limit;
        public String key;
        public List<String> keys;

        ArrangementRequest setAccountId(long accountId) {
            this.accountId = accountId;
            return this;
        }

        ArrangementRequest setOffset(int offset) {
            this.offset = offset;
            return this;
        }

        ArrangementRequest setLimit(int limit) {
            this.limit = limit;
            return this;
        }

        ArrangementRequest setKey(String key) {
            this.key = key;
            return this;
        }

        ArrangementRequest setKeys(List<String> keys) {
            this.keys = keys;
            return this;
        }
    }

    public static class ArrangementVersionLiteListResponse extends ManagerResponse {
        @JsonProperty("arrVersionLites")
        public List<ArrangementVersionLite> mArrangementVersionLites;
    }

    public interface ArrangementVersionLiteListResponseCallback extends ResponseInterface<ArrangementVersionLiteListResponse> {
        void handleResponse(ArrangementVersionLiteListResponse response);
    }

    public static class ArrangementVersionResponse extends ManagerResponse {
        @JsonProperty("arrVersion")
        public ArrangementVersion mArrangementVersion;
    }

    public interface ArrangementVersionResponseCallback extends ResponseInterface<ArrangementVersionResponse> {
        void handleResponse(ArrangementVersionResponse response);
    }
}
