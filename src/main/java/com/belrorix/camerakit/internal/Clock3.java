package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/** A clock that tells the time now in a unit. */
public interface Clock3 {
    long now(TimeUnit unit);
}
