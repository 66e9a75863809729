package com.belrorix.camerakit.internal;

public interface rb8 {
    public static final rb8 d = null; // LCTODO

}
