package com.belrorix.camerakit.internal;

import unnamed.Scheduler;

/** The dispatcher of the lens core: {@link #a()} is the scheduler of its thread. */
public interface LensCoreDispatcher {
    Scheduler a();
}
