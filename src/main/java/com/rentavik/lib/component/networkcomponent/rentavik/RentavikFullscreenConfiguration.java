package com.rentavik.lib.component.networkcomponent.rentavik;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands the parameters of a fullscreen video from the adaptor to the fullscreen activity, keyed
 * by the video url the activity gets in its intent.
 */
public final class RentavikFullscreenConfiguration {

    private static final Map<String, FullscreenParams> PARAMS = new HashMap<String, FullscreenParams>();

    private RentavikFullscreenConfiguration() {
    }

    public static synchronized void setFullscreenParams(final String url, final FullscreenParams params) {
        PARAMS.put(url, params);
    }

    /** @return the parameters for the url, or null */
    public static synchronized FullscreenParams getFullscreenParams(final String url) {
        return PARAMS.get(url);
    }

    public static synchronized void removeFullscreenParams(final String url) {
        PARAMS.remove(url);
    }
}
