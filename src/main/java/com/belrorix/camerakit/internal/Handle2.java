package com.belrorix.camerakit.internal;

public interface Handle2 {
}
