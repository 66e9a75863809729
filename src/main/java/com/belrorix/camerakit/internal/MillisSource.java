package com.belrorix.camerakit.internal;

/**
 * The source of the current time that DateUtils is set up with: the system clock (DateUtils reads
 * System.currentTimeMillis() itself).
 */
public final class MillisSource {
}
