package com.belrorix.camerakit.internal;

public interface dy3 {
}
