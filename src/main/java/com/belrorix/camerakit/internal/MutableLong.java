package com.belrorix.camerakit.internal;

/**
 * Class to keep track of a long value.
 */
public final class MutableLong {
    public long value;
}
