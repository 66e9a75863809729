package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

/** The core manager ({@link #a}) and the id of the thread it must be called on ({@link #c}). */
public abstract class CoreManagerBinding {
    public long c;
    public LSCoreManagerWrapper a;
}
