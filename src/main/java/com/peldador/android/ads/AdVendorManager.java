package com.peldador.android.ads;

import android.app.Activity;

import com.peldador.android.ads.networks.AdVendor;
import com.peldador.android.ads.networks.FyberAdVendor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The ad networks the app uses, by the names the server's settings give them: sets their SDKs up
 * and shows an ad from the first network, in the server's order, that offers the kind asked for.
 */
public class AdVendorManager {
    private static AdVendorManager instance;

    /** Every network the app can use, by name. */
    private final Map<String, AdVendor> known = new LinkedHashMap<>();
    /** The networks set up so far, in the order they were. */
    private final Map<String, AdVendor> initialized = new LinkedHashMap<>();
    private List<String> wallPriority = Collections.emptyList();
    private List<String> videoPriority = Collections.emptyList();
    private boolean vendorsInitialized;

    public static synchronized AdVendorManager getInstance() {
        if (instance == null) {
            instance = new AdVendorManager();
        }
        return instance;
    }

    private AdVendorManager() {
        AdVendor fyber = new FyberAdVendor();
        known.put(fyber.getEarnVCVendor().getValue(), fyber);
    }

    /** True once initVendors has run. */
    public synchronized boolean isInitialized() {
        return vendorsInitialized;
    }

    /** Sets up the named networks ahead of their first ad; unknown names are skipped. */
    public synchronized void preloadVendors(Activity activity, List<String> names) {
        for (String name : names) {
            initVendor(activity, name);
        }
    }

    /** Keeps the server's order of networks for videos and offer walls, and sets them all up. */
    public synchronized void initVendors(Activity activity, List<String> videoPriority, List<String> wallPriority) {
        this.videoPriority = new ArrayList<>(videoPriority);
        this.wallPriority = new ArrayList<>(wallPriority);
        preloadVendors(activity, videoPriority);
        preloadVendors(activity, wallPriority);
        vendorsInitialized = true;
    }

    private AdVendor initVendor(Activity activity, String name) {
        AdVendor vendor = initialized.get(name);
        if (vendor == null) {
            vendor = known.get(name);
            if (vendor != null) {
                vendor.initialize(activity);
                initialized.put(name, vendor);
            }
        }
        return vendor;
    }

    /** The set-up network of that class, null when there is none. */
    public synchronized <T extends AdVendor> T getVendor(Activity activity, Class<T> type) {
        for (AdVendor vendor : initialized.values()) {
            if (type.isInstance(vendor)) {
                return type.cast(vendor);
            }
        }
        return null;
    }

    /**
     * Shows an ad of the type from the first network in the server's order that offers it; the
     * callback hears that none is available when no network does.
     */
    public void showAd(Activity activity, AdVendor.AdType type, AdVendor.ShowAdCallbackInterface callback) {
        AdVendor chosen = null;
        synchronized (this) {
            List<String> order = type == AdVendor.AdType.OFFER_WALL ? wallPriority : videoPriority;
            for (String name : order) {
                AdVendor vendor = initVendor(activity, name);
                if (vendor != null && vendor.supportsAdType(type)) {
                    chosen = vendor;
                    break;
                }
            }
        }
        if (chosen == null) {
            callback.showAdUnavailable(null);
        } else {
            chosen.showAd(activity, callback);
        }
    }
}
