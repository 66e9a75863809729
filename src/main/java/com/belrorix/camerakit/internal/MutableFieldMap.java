package com.belrorix.camerakit.internal;

/**
 * A FieldMap that is changed until it is made immutable.
 */
public final class MutableFieldMap extends FieldMap {
    public MutableFieldMap(int maxArraySize) {
        super(maxArraySize);
    }
}
