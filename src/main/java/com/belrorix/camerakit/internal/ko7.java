package com.belrorix.camerakit.internal;

public interface ko7 {
    public static final ko7 j = null; // LCTODO

    Object get();
}
