package com.belrorix.camerakit.internal;

/**
 * HTTP/2 settings: which of the ten are set, and their values.
 */
public final class FrameSettings {
    public int set;
    public final int[] values = new int[10];
}
