package com.rentavik.lib.network.beans.cookie;

import android.content.Context;

import com.rentavik.lib.util.LoggerExt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Keeps the ad server's cookies between requests and application runs.
 */
public final class CookieManager {

    private static final String TAG = CookieManager.class.getSimpleName();
    private static final LoggerExt LOG = LoggerExt.getInstance();

    private static volatile ICookieStorage sStorage;

    private CookieManager() {
    }

    /** Opens the cookie database; only the first call does. */
    public static synchronized void initCookieManager(final Context context) {
        if (sStorage == null) {
            sStorage = new SQLiteCookieStorage(context);
        }
    }

    /** Stores the given cookies. Null, or a call before init, stores nothing. */
    public static void saveCookies(final CookieHolder[] cookies) {
        final ICookieStorage storage = sStorage;
        if (storage != null && cookies != null) {
            try {
                storage.processCookies(Arrays.asList(cookies));
            } catch (final Exception e) {
                LOG.logThrowable(TAG, e);
            }
        }
    }

    /** @return the stored cookies that have not expired, empty before init */
    public static CookieHolder[] getValidCookies() {
        final ICookieStorage storage = sStorage;
        final List<CookieHolder> result = new ArrayList<CookieHolder>();
        if (storage != null) {
            final Collection<CookieHolderWrapper> valid = storage.getValidCookies();
            for (final CookieHolderWrapper wrapper : valid) {
                result.add(wrapper.getCookie());
            }
        }
        return result.toArray(new CookieHolder[result.size()]);
    }
}
