package com.belrorix.camerakit.internal;

/**
 * Counts the writes of a flush.
 */
public final class WriteCounter {
    public int count;
}
