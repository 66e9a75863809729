package unnamed;

/**
 * A date-time field whose unit has no fixed length (such as years): the duration it counts in is an
 * estimate of unitMillis. a(instant, value) sets the field, b(instant, value) adds to it.
 */
public abstract class eo7 extends zn7 {
    public final long unitMillis;
    public final gm7 durationField;

    public eo7(zl7 type, long unitMillis) {
        super(type);
        this.unitMillis = unitMillis;
        this.durationField = new ao7(type.durationType) {
            @Override
            public boolean c() {
                return false;
            }

            @Override
            public long d() {
                return eo7.this.unitMillis;
            }

            @Override
            public long a(long instant, int value) {
                return eo7.this.b(instant, value);
            }

            @Override
            public long a(long instant, long value) {
                return eo7.this.a(instant, value);
            }
        };
    }

    @Override
    public final gm7 a() {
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

    public abstract gm7 e();

    public abstract long e(long instant);

    public abstract long c(long instant);

    public abstract long b(long instant);

    public abstract boolean d(long instant);

    public abstract int c();

    public abstract int d();
}
