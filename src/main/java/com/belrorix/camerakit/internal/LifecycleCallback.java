package com.belrorix.camerakit.internal;

public interface LifecycleCallback extends Provider2 {
}
