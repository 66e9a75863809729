package com.belrorix.camerakit.internal;

/**
 * The mapping that {@link DelegatingMapper} hands every value to; it passes values on as they are.
 */
public final class MapperDelegate {
    public static final MapperDelegate INSTANCE = new MapperDelegate();

    public Object map(Object value) {
        return value;
    }
}
