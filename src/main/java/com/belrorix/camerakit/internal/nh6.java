package com.belrorix.camerakit.internal;

public interface nh6 {
    void a(mn8 p0);
}
