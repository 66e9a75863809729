package com.peldador.autorap.ads;

/**
 * Base for a full screen ad.
 */
public class FullScreenAd {

    static final String TAG = FullScreenAd.class.getName();

    // Rentavik zone id
    private String zoneId;

    // Friendly name
    private String screenName;

    /**
     * Set only through setSource by subclasses.
     */
    private String source;

    /**
     * Full screen ads start out enabled.
     */
    protected boolean enabled = true;

    protected final void setSource(String source) {
        this.source = source;
    }

    /**
     * Zone id and screen name are always set together.
     */
    protected final void setZone(String zoneId, String screenName) {
        this.zoneId = zoneId;
        this.screenName = screenName;
    }
}
