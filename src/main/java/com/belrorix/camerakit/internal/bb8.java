package com.belrorix.camerakit.internal;

public interface bb8 {
}
