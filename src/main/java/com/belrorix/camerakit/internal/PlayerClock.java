package com.belrorix.camerakit.internal;

/** A source of time. */
public interface PlayerClock {
}
