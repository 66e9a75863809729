package unnamed;

import com.belrorix.camerakit.internal.Chronology;

/**
 * A date-time field whose unit has a fixed length in milliseconds (unitMillis): getValue reads it from
 * an instant, add moves an instant to a value, getRangeField is the duration the values wrap in and
 * getMaximumValue the largest value.
 */
public abstract class PreciseDurationField {
    public final Chronology type;
    public final DurationField2 unitField;
    public final long unitMillis;

    public PreciseDurationField(Chronology type, DurationField2 unit) {
        if (!unit.isPrecise()) {
            throw new IllegalArgumentException("Unit duration field must be precise");
        }
        this.type = type;
        this.unitField = unit;
        this.unitMillis = unit.getUnitMillis();
        if (this.unitMillis < 1) {
            throw new IllegalArgumentException("The unit milliseconds must be at least 1");
        }
    }

    public abstract DurationField2 getRangeField();

    public abstract int getValue(long instant);

    public abstract long add(long instant, int value);

    public abstract int getMaximumValue();
}
