package com.belrorix.camerakit.internal;

import unnamed.*;

/** A period that a call handler has enqueued. */
public interface PeriodHandle {
}
