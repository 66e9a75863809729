package com.belrorix.camerakit.internal;

public interface oy2 {
}
