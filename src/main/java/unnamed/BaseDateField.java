package unnamed;

import java.util.Locale;

/**
 * Base of the calendar's date-time fields: get reads the field from an instant, set and add move an
 * instant, the round and remainder methods cut an instant at the field's unit, and the text methods
 * print a value.
 */
public abstract class BaseDateField {
    public final DateFieldType type;

    public BaseDateField(DateFieldType type) {
        if (type == null) {
            throw new IllegalArgumentException("The type must not be null");
        }
        this.type = type;
    }

    public abstract int get(long instant);

    public abstract long set(long instant, int value);

    public abstract long add(long instant, int value);

    public abstract DurationField2 getDurationField();

    public DurationField2 getDurationFieldOf() {
        return getDurationField();
    }

    public abstract DurationField2 getRangeDurationField();

    public abstract int getMinimumValue();

    public abstract int getMaximumValue();

    public int getMaxValueForYear(long instant) {
        return getMaximumValue();
    }

    public int getMaximumValueForSet(long instant, int value) {
        return getMaxValueForYear(instant);
    }

    public boolean isLeap(long instant) {
        return false;
    }

    public abstract long roundFloor(long instant);

    public long roundCeiling(long instant) {
        long floor = roundFloor(instant);
        return floor == instant ? instant : add(floor, 1);
    }

    public long remainder(long instant) {
        return instant - roundFloor(instant);
    }

    public String getAsText(int fieldValue, Locale locale) {
        return Integer.toString(fieldValue);
    }

    public int getMaximumTextLength(Locale locale) {
        return Integer.toString(getMaximumValue()).length();
    }

    @Override
    public String toString() {
        return "DateTimeField[" + this.type + ']';
    }
}
