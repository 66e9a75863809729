package com.belrorix.camerakit.internal;

public interface bv7 {
}
