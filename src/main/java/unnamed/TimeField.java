/*
 * Defines the abstract contract for one field of a point in time, in which every operation takes a
 * millisecond instant, a partial value or a field value. It covers reading and changing the value,
 * rounding to field boundaries, and turning values into text and text into values for a locale. It
 * also reports the bounds, the leap status and the duration fields the field uses.
 */
package unnamed;

import java.util.Locale;

/**
 * A single field of a point in time, read and changed on millisecond instants.
 */
public abstract class TimeField {

    public abstract int get(long instant);

    public abstract long add(long instant, int value);

    /**
     * Defaults to {@link #add(long, int)}.
     */
    public long addWrapped(long instant, int amount) {
        return add(instant, amount);
    }

    /**
     * Returns the new instant instead of changing any state, since instants are plain longs.
     */
    public abstract long set(long instant, int value);

    public abstract DurationField2 getDurationField();

    public abstract DurationField2 getRangeDurationField();

    public abstract boolean isLeap(long instant);

    public abstract long remainder(long instant);

    public abstract String getAsText(long instant, Locale locale);

    public abstract String getAsText(PartialDateTime partial, Locale locale);

    public abstract String getAsText(int fieldValue, Locale locale);

    public abstract String getAsShortText(long instant, Locale locale);

    public abstract String getAsShortText(PartialDateTime partial, Locale locale);

    public abstract String getAsShortText(int fieldValue, Locale locale);

    public abstract long setText(long instant, String text, Locale locale);

    public abstract int getMaximumTextLength(Locale locale);

    /**
     * Each rounding method returns an instant; subclasses decide which boundary each one picks.
     */
    public abstract long roundFloor(long instant);

    public abstract long roundCeiling(long instant);

    public abstract long roundHalfFloor(long instant);

    public abstract long roundHalfCeiling(long instant);

    public abstract long roundHalfEven(long instant);

    public abstract String getName();

    public abstract int getMaximumValue();

    public abstract int getMinimumValue();

    public abstract boolean isLenient();

    public abstract DurationField2 getLeapDurationField();

    public abstract SettingsSource getChronology();

}
