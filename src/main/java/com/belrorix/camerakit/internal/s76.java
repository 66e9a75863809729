package com.belrorix.camerakit.internal;

public interface s76 {
    public static final s76 a = null; // LCTODO

}
