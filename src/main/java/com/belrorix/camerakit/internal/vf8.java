package com.belrorix.camerakit.internal;

public interface vf8 {
}
