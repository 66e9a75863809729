/*
 * Builds one lazily created full screen ad bound to the top rappers zone and source, and keeps the
 * base class's lifecycle and showAd behaviour.
 */
package com.peldador.autorap.ads;

import com.peldador.autorap.AutoRapApplication;
import com.peldador.autorap.R;

/**
 * Full screen ad for Top Rappers screen
 */

public class TopRappersAd extends FullScreenAd {

    private static final String TAG = TopRappersAd.class.getName();

    /**
     * Read once when the class is first loaded, so the application context must already exist by
     * then.
     */
    private final static String topRappersZoneId
            = AutoRapApplication.getAppContext().getString(R.string.rentavik_top_rappers_zone_id);

    private static TopRappersAd instance;

    private boolean initialized = false;

    public static synchronized TopRappersAd getInstance() {
        if (instance == null) {
            instance = new TopRappersAd();
        }
        return instance;
    }

    private TopRappersAd() {
        setZone(topRappersZoneId, "ARA_TopRappers_FullScreen");
        setSource("top_rappers_source");
        initialized = true;
    }
}
