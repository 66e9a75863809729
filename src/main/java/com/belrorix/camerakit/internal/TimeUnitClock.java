package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * A clock: {@link #a(TimeUnit)} reads the current time in the given unit.
 */
public interface TimeUnitClock {
    long a(TimeUnit unit);
}
