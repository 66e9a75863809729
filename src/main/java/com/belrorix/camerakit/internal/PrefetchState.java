package com.belrorix.camerakit.internal;

public enum PrefetchState {
    DISABLED,  // 0x0
    ENABLED,  // 0x1
    ENABLED_WITH_PREFETCH  // 0x2
}
