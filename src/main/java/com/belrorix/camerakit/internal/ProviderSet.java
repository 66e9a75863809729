/*
 * Interface exposing three kotlinx Flow streams for sessions, errors and state.
 */
package com.belrorix.camerakit.internal;

import kotlinx.coroutines.flow.Flow;

public interface ProviderSet {

  Flow sessionFlow();

  Flow errorFlow();

  Flow stateFlow();
}
