package com.belrorix.camerakit.internal;

/** The input of a lens-core operation. */
public interface LensCoreOperationInput {
}
