package com.peldador.android.utils;

import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.ParsedResponse;

/**
 * Utility class that provides simple caching for parsed network responses.
 * <p>
 * A cached response is reused until its time-to-live has passed or the app version has changed.
 * If a fresh request fails, the last cached response is returned instead.
 * <p>
 * Persists to SharedPreferences. Not a great idea for very large data payloads.
 */
public class ResponseCacheEntry {
    /**
     * A callback for a network request. Contains a single method {@link #getResponseFromAPI()}
     * that should perform the network request and return a parsed response.
     *
     * @param <T> Parsed response type.
     */
    public interface ResponseCacheListener<T extends ParsedResponse> {
        /** Performs the network request and returns a parsed response. */
        T getResponseFromAPI();
    }

    public static class ParsedResponseTypeWrapper<T extends ParsedResponse> {
        private Class<T> responseClass;
        private ResponseCacheListener<T> listener;

        public ParsedResponseTypeWrapper() {
        }

        public ParsedResponseTypeWrapper(Class<T> responseClass, ResponseCacheListener<T> listener) {
            this.responseClass = responseClass;
            this.listener = listener;
        }

        public final Class<T> getResponseClass() {
            return responseClass;
        }

        public final ResponseCacheListener<T> getListener() {
            return listener;
        }
    }

    private static String timestampKeyFor(String cacheKey) {
        return cacheKey + "_TIMESTAMP";
    }

    private static String appVersionKeyFor(String cacheKey) {
        return cacheKey + "_APP_VERSION";
    }

    /**
     * Returns the cached parse while it is younger than cacheTTLMilliseconds and was written by
     * the current app version. Otherwise it calls the listener and stores only a non-null OK
     * result. A failed or null fetch falls back to the stored body.
     */
    public static <T extends ParsedResponse> T loadWithCache(String cacheKey, long cacheTTLMilliseconds, ParsedResponseTypeWrapper<T> wrapperInstance) {
        // Get the timestamp for when this was cached
        long timestampMillis = MagicNetwork.getPreferences().getLong(timestampKeyFor(cacheKey), 0);
        // A missing timestamp reads as 0, so an entry never written counts as expired. A missing
        // version reads as null, which never equals the current version, so the first call always
        // fetches.
        String cachedAppVersion = MagicNetwork.getPreferences().getString(appVersionKeyFor(cacheKey), null);
        // Check if we need to fetch data from the network based on cache TTL
        boolean needToFetch =
                // if the cached response has expired OR
                (timestampMillis + Long.valueOf(cacheTTLMilliseconds) <= System.currentTimeMillis()
                        // if the app version changed, bust the cache
                        || !MagicNetwork.delegate().getAppVersion().equals(cachedAppVersion)
                );
        T result = null;
        if (needToFetch) {
            // Go to network
            result = wrapperInstance.getListener().getResponseFromAPI();
            // Cache the response if it's OK
            if (result != null && result.ok()) {
                // Body, timestamp and app version go in one editor, so a single apply writes all
                // three together.
                MagicNetwork.getPreferences().edit()
                        .putString(cacheKey, result.mResponse.mBodyString)
                        .putLong(timestampKeyFor(cacheKey), System.currentTimeMillis())
                        .putString(appVersionKeyFor(cacheKey), MagicNetwork.delegate().getAppVersion())
                        .apply();

                return result;
            }
        }
        // Either there wasn't an update needed, or we got an error response because there might
        // be no internet connection. Fall back to the last known good state from cache.
        String cachedResponse = MagicNetwork.getPreferences().getString(cacheKey, null);
        if (cachedResponse == null) {
            return result;
        }
        // Status is forced to OK because the stored body only ever comes from an OK response, so
        // callers treat the cached copy as a success.
        NetworkResponse networkResponse = new NetworkResponse(cachedResponse);
        networkResponse.status = NetworkResponse.Status.OK;
        return ParsedResponse.create(networkResponse, wrapperInstance.getResponseClass());
    }
}
