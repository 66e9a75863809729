package com.belrorix.camerakit.internal;

/**
 * The type of a date-time field: its name, the name of the duration it counts in, and how a chronology
 * gives the field. e is the century of the era, k the year of the century.
 */
public class DateTimeFieldType {
    public static final DateTimeFieldType e = new DateTimeFieldType("centuryOfEra", "centuries");
    /** The year of the century. */
    public static final DateTimeFieldType k = new DateTimeFieldType("yearOfCentury", "years");
    /** The year, the month of the year and the day of the month. */
    public static final DateTimeFieldType year = new DateTimeFieldType("year", "years");
    public static final DateTimeFieldType monthOfYear = new DateTimeFieldType("monthOfYear", "months");
    public static final DateTimeFieldType dayOfMonth = new DateTimeFieldType("dayOfMonth", "days");

    public final String m;
    public final String durationType;

    public DateTimeFieldType(String name, String durationType) {
        this.m = name;
        this.durationType = durationType;
    }

    /** The name of the duration this field counts in. */
    public final Object a() {
        return this.durationType;
    }

    /** The field of this type in the chronology. */
    public final DateTimeField a(CompactChronology chronology) {
        return chronology.a(this);
    }

    @Override
    public final String toString() {
        return this.m;
    }
}
