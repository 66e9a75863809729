package com.belrorix.camerakit.internal;

/**
 * Zips the latest values of several sources: {@link #c} combines them into one.
 */
public abstract class ZipArrayOperatorBase {
    public Function<Object[], Object> c;
}
