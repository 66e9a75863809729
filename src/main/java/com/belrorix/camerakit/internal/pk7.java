package com.belrorix.camerakit.internal;

public interface pk7 {
}
