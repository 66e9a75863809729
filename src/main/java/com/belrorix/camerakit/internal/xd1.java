package com.belrorix.camerakit.internal;

public interface xd1 {
    void a(pd1 p0);
}
