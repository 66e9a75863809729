package com.belrorix.camerakit.internal;

/** A carousel result that names one lens. */
public interface LensIdResult {
    LensId getLensId();
}
