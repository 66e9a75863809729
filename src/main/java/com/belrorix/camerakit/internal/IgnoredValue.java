package com.belrorix.camerakit.internal;

public interface IgnoredValue {
    public static final IgnoredValue INSTANCE = null; // LCTODO

    Object a(Object ignored);
}
