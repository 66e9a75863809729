package com.belrorix.camerakit.internal;

public interface no6 {
    public static final no6 a = null; // LCTODO

}
