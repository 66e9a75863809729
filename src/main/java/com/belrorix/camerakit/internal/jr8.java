package com.belrorix.camerakit.internal;

public interface jr8 {
}
