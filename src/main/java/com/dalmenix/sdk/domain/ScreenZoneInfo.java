package com.dalmenix.sdk.domain;

/** A zone of the screen, whether it is active, and its bounds in the core's -1..1 coordinates. */
public final class ScreenZoneInfo {
    public final ScreenZone zone;
    public final boolean active;
    public final float minX;
    public final float minY;
    public final float maxX;
    public final float maxY;

    public ScreenZoneInfo(ScreenZone zone, boolean active, float minX, float minY, float maxX, float maxY) {
        this.zone = zone;
        this.active = active;
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
    }
}
