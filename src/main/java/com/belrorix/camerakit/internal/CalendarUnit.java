package com.belrorix.camerakit.internal;

/**
 * A duration unit of the ISO calendar fields: the unit a field counts in, or the span it cycles within.
 */
public final class CalendarUnit extends CalendarDurationField {
    public static final CalendarUnit YEARS = new CalendarUnit("years");
    public static final CalendarUnit MONTHS = new CalendarUnit("months");
    public static final CalendarUnit DAYS = new CalendarUnit("days");

    public final String name;

    private CalendarUnit(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
