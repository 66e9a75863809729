package com.belrorix.camerakit.internal;

/**
 * Maps a value together with its index.
 */
public interface IndexedTransform {
    Object invoke(int index, Object value);
}
