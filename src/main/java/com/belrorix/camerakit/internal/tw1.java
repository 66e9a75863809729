package com.belrorix.camerakit.internal;

/**
 * The type of a date-time field: its name, the name of the duration it counts in, and how a chronology
 * gives the field. e is the century of the era, k the year of the century.
 */
public class tw1 {
    public static final tw1 e = new tw1("centuryOfEra", "centuries");
    /** The year of the century. */
    public static final tw1 k = new tw1("yearOfCentury", "years");
    /** The year, the month of the year and the day of the month. */
    public static final tw1 year = new tw1("year", "years");
    public static final tw1 monthOfYear = new tw1("monthOfYear", "months");
    public static final tw1 dayOfMonth = new tw1("dayOfMonth", "days");

    public final String m;
    public final String durationType;

    public tw1(String name, String durationType) {
        this.m = name;
        this.durationType = durationType;
    }

    /** The name of the duration this field counts in. */
    public final Object a() {
        return this.durationType;
    }

    /** The field of this type in the chronology. */
    public final rw1 a(q31 chronology) {
        return chronology.a(this);
    }

    @Override
    public final String toString() {
        return this.m;
    }
}
