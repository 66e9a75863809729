package com.belrorix.camerakit.internal;

public interface rb8 {
}
