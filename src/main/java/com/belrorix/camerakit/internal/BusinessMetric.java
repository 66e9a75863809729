package com.belrorix.camerakit.internal;

public interface BusinessMetric {
    long getTimestamp();
}
