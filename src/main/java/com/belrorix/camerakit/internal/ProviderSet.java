package com.belrorix.camerakit.internal;

public interface ProviderSet {

  Flow sessionFlow();

  Flow errorFlow();

  Flow stateFlow();
}
