package com.belrorix.camerakit.internal;

public interface wj7 {
    boolean s();
}
