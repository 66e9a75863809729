package com.belrorix.camerakit.internal;

public interface ml7 {
    void a(pk7 observer);
}
