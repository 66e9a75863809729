package com.belrorix.camerakit.internal;

/** The groups of tracks of a media period; e has none. */
public final class ma8 {
    public static final ma8 e = new ma8(new la8[0]);

    public final la8[] groups;

    public ma8(la8[] groups) {
        this.groups = groups;
    }
}
