package com.belrorix.camerakit.internal;

public interface mx3 {
    Object apply(Object obj);
}
