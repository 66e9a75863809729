package com.belrorix.camerakit.internal;

/** A period that a call handler has enqueued. */
public interface PeriodHandle {
}
