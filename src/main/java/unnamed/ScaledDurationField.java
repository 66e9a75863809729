/*
 * Wraps another duration field and scales every duration by a fixed multiplier of 100 before
 * delegating to it.
 */
package unnamed;

public class ScaledDurationField extends BaseDurationField {
    public final AbstractDurationField field;
    public final int unitMultiplier;

    public ScaledDurationField(AbstractDurationField field, JodaDurationFieldType type) {
        super(type);
        // Null, and any field whose b() returns false, are rejected with IllegalArgumentException.
        if (field != null) {
            if (field.b()) {
                this.field = field;
                this.unitMultiplier = 100;
                return;
            }
            throw new IllegalArgumentException("The field must be supported");
        }
        throw new IllegalArgumentException("The field must not be null");
    }

    @Override
    public long a(long instant, int duration) {
        // Widening to long before multiplying keeps large ints exact; 30,000,000 gives
        // 3,000,000,000, beyond int range.
        long scaled = (long) duration * this.unitMultiplier;
        return this.field.a(instant, scaled);
    }

    @Override
    public long a(long instant, long duration) {
        return this.field.a(instant, Preconditions2.safeMultiply(duration, this.unitMultiplier));
    }

    @Override
    public long d() {
        return this.field.d() * this.unitMultiplier;
    }

    @Override
    public boolean c() {
        return this.field.c();
    }

    @Override
    public boolean equals(Object obj) {
        // Type is compared by reference, not by equals.
        return this == obj || ((obj instanceof ScaledDurationField) && this.field.equals(((ScaledDurationField) obj).field) && this.type == ((ScaledDurationField) obj).type && this.unitMultiplier == ((ScaledDurationField) obj).unitMultiplier);
    }

    @Override
    public int hashCode() {
        long j = (long) this.unitMultiplier;
        // With the multiplier 100 the folded term is just 100, so the hash is field hash plus type
        // hash plus 100.
        return this.field.hashCode() + (this.type.hashCode() + (int) ((j >>> 32) ^ j));
    }
}
