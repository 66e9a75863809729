package com.belrorix.camerakit.internal;

public interface dw6 {
}
