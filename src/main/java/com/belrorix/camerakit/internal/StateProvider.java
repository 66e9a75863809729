package com.belrorix.camerakit.internal;

import unnamed.*;

/**
 * Single-method interface that supplies an Observable2 of state through provideState().
 */
public interface StateProvider {
    Observable2 provideState();
}
