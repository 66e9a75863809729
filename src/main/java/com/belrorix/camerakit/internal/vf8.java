package com.belrorix.camerakit.internal;

public interface vf8 {
    public static final vf8 a = null; // LCTODO

}
