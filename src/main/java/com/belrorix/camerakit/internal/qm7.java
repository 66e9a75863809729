package com.belrorix.camerakit.internal;

public interface qm7 {
}
