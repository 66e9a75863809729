package com.belrorix.camerakit.internal;

/**
 * Holds the format that a read from a sample source gave.
 */
public final class TrackFormatHolder {
    public Format2 format;
}
