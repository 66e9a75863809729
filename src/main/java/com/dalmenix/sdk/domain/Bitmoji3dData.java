package com.dalmenix.sdk.domain;

import java.util.List;

/**
 * The 3D avatar data of a user: its id, whether it is available, and its assets.
 */
public final class Bitmoji3dData {
    public final String id;
    public final Availability availability;
    public final List<Object> assets;

    public Bitmoji3dData(String id, Availability availability, List<Object> assets) {
        this.id = id;
        this.availability = availability;
        this.assets = assets;
    }

    /** Whether the avatar data can be had. */
    public enum Availability {
        IN_PROGRESS, UNAVAILABLE
    }
}
