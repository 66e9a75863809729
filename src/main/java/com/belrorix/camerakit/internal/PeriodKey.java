package com.belrorix.camerakit.internal;

/** Names a period for a call handler. */
public interface PeriodKey {
}
