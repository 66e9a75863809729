package com.belrorix.camerakit.internal;

public interface no6 {
    public static final no6 a = null; // LCTODO

    void a(Throwable p0, Throwable p1);
}
