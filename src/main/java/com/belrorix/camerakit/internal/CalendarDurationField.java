package com.belrorix.camerakit.internal;

/**
 * A duration field of the compact calendar classes (the unit a date field counts in).
 */
public abstract class CalendarDurationField {
}
