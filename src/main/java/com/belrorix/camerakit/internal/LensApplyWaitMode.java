package com.belrorix.camerakit.internal;

/** What applying a lens waits for. */
public enum LensApplyWaitMode {
    HAS_REQUIRED_ASSETS
}
