package com.belrorix.camerakit.internal;

public interface p88 {
}
