package com.belrorix.camerakit.internal;

public interface ua7 {
}
