package com.belrorix.camerakit.internal;

/**
 * A date of the calendar that results are filtered by.
 */
public final class CalendarDate {
}
