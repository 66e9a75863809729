package unnamed;

/**
 * A date-time field counted in a precise unit: rounding works on multiples of the unit.
 */
public abstract class PreciseDurationDateTimeField extends TypedDateTimeField {
    public final AbstractDurationField unitField;
    public final long unitMillis;

    public PreciseDurationDateTimeField(DateTimeFieldKind type, AbstractDurationField unit) {
        super(type);
        if (!unit.c()) {
            throw new IllegalArgumentException("Unit duration field must be precise");
        }
        this.unitField = unit;
        this.unitMillis = unit.d();
        if (this.unitMillis < 1) {
            throw new IllegalArgumentException("The unit milliseconds must be at least 1");
        }
    }

    /** The most the field can be at this instant when set to value. */
    public abstract int a_(long instant, int value);

    /** The most the field can be at this instant. */
    public abstract int i(long instant);

    public abstract int c();

    public abstract int d();

    @Override
    public final AbstractDurationField a() {
        return this.unitField;
    }

    @Override
    public long a(long instant, int value) {
        int max = a_(instant, value);
        if (value < c() || value > max) {
            throw new IllegalArgumentException("Value " + value + " for " + this.type + " must be in the range ["
                    + c() + ',' + max + ']');
        }
        return instant + (value - a(instant)) * this.unitMillis;
    }

    @Override
    public long add(long instant, int value) {
        return this.unitField.a(instant, value);
    }

    @Override
    public long setValue(long instant, int value) {
        return a(instant, value);
    }

    /** Rounds down to a multiple of the unit. */
    public long b(long instant) {
        if (instant >= 0) {
            return instant - instant % this.unitMillis;
        }
        instant += 1;
        return instant - instant % this.unitMillis - this.unitMillis;
    }

    /** Rounds up to a multiple of the unit. */
    public long e(long instant) {
        if (instant > 0) {
            instant -= 1;
            return instant - instant % this.unitMillis + this.unitMillis;
        }
        return instant - instant % this.unitMillis;
    }

    /** What is left after rounding down. */
    public long c(long instant) {
        if (instant >= 0) {
            return instant % this.unitMillis;
        }
        return (instant + 1) % this.unitMillis + this.unitMillis - 1;
    }
}
