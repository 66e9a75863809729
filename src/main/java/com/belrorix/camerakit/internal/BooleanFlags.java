/*
 * Abstract holder of two final flags: first comes from the constructor, second is always false.
 */
package com.belrorix.camerakit.internal;

public abstract class BooleanFlags {

    public final boolean first;
    public final boolean second;

    public BooleanFlags(boolean first) {
        this.first = first;
        this.second = false;
    }

    public BooleanFlags(boolean first, int unused) {
        this(first);
    }
}
