package com.belrorix.camerakit.internal;

public interface tm4 {
    void a(boolean p0);
    void d(Object p0);
}
