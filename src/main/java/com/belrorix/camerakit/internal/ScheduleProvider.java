package com.belrorix.camerakit.internal;

import unnamed.Observable2;

/** Provides the stream of a context. */
public interface ScheduleProvider {
    Observable2 provide(ContextBase context);
}
