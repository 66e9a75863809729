package com.belrorix.camerakit.internal;

public interface sj8 {
    public static final sj8 a = null; // LCTODO

}
