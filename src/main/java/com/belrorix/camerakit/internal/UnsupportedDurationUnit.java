package com.belrorix.camerakit.internal;

/**
 * The answer of a calendar system for a duration unit it does not support.
 */
public final class UnsupportedDurationUnit extends CalendarDurationField {
    public static final UnsupportedDurationUnit INSTANCE = new UnsupportedDurationUnit();

    private UnsupportedDurationUnit() {
    }

    @Override
    public String toString() {
        return "UnsupportedDurationUnit";
    }
}
