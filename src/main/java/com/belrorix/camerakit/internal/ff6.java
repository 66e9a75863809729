package com.belrorix.camerakit.internal;

public interface ff6 {
}
