package com.belrorix.camerakit.internal;

/**
 * The type of a date-time field: its name, the name of the duration it counts in, and how a chronology
 * gives the field. e is the century of the era, k the year of the century.
 */
public class tw1 {
    public static final tw1 e = new tw1("centuryOfEra", "centuries");
    /** The year of the century. */
    public static final tw1 k = new tw1("yearOfCentury", "years");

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
