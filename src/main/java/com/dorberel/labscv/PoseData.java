package com.dorberel.labscv;

/** Poses of the device over time. */
public final class PoseData {
    /** The pose at one timestamp. */
    public static final class PoseFrameData {
    }
}
