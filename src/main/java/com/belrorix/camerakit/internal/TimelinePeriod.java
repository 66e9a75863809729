package com.belrorix.camerakit.internal;

/** Watches the periods of a timeline. */
public final class TimelinePeriod {
}
