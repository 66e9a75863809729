package com.belrorix.camerakit.internal;

public interface ff6 {
    void a(pb6 p0);
}
