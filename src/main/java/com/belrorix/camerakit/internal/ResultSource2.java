package com.belrorix.camerakit.internal;

public interface ResultSource2 extends LifecycleBase {
}
