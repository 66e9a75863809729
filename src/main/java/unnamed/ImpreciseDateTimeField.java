/*
 * Gives date-time fields whose unit length is only estimated a matching duration field. The
 * estimate is passed in at construction and kept as unitMillis; the duration field reports it and
 * routes its arithmetic back to this field's abstract methods: an int amount to b(instant, value)
 * and a long one to a(instant, value). add and setValue likewise forward to b and a, so every
 * subclass supplies the actual calendar arithmetic.
 */
package unnamed;

/**
 * A date-time field whose unit has no fixed length (such as years): the duration it counts in is an
 * estimate of unitMillis. a(instant, value) sets the field, b(instant, value) adds to it.
 */
public abstract class ImpreciseDateTimeField extends TypedDateTimeField {
    public final long unitMillis;
    public final AbstractDurationField durationField;

    public ImpreciseDateTimeField(DateTimeFieldKind type, long unitMillis) {
        super(type);
        this.unitMillis = unitMillis;
        // Created once per field; it refers back to the enclosing instance, so subclass overrides
        // also serve duration arithmetic.
        this.durationField = new BaseDurationField(type.durationType) {
            @Override
            public boolean c() {
                return false;
            }

            @Override
            public long d() {
                // The estimated unit length, not an exact one.
                return ImpreciseDateTimeField.this.unitMillis;
            }

            @Override
            public long a(long instant, int value) {
                return ImpreciseDateTimeField.this.b(instant, value);
            }

            @Override
            public long a(long instant, long value) {
                return ImpreciseDateTimeField.this.a(instant, value);
            }
        };
    }

    @Override
    public final AbstractDurationField a() {
        return this.durationField;
    }

    @Override
    public final long add(long instant, int value) {
        return b(instant, value);
    }

    @Override
    public final long setValue(long instant, int value) {
        return a(instant, value);
    }

    public abstract long a(long instant, long value);

    public abstract long b(long instant, int value);

    public abstract long c(long instant, int value);

    public abstract AbstractDurationField e();

    public abstract long e(long instant);

    public abstract long c(long instant);

    public abstract long b(long instant);

    public abstract boolean d(long instant);

    public abstract int c();

    public abstract int d();
}
