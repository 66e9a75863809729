/*
 * Adds a precise duration field in a time zone's local time. add shifts the instant to local time
 * by the zone's offset, lets the wrapped field add there, then shifts back. Fixed fields reuse the
 * starting offset, while others convert back with the offset for the local result. For example, a
 * one-hour unit (3,600,000 ms) is fixed and a one-day unit (86,400,000 ms) is not. Equality and
 * hashing use the wrapped field and the zone.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public class ZonedDateTimeField extends DurationField {
    public final boolean fixed;
    public final DurationField2 field;
    public final DelegateFactory zone;

    public ZonedDateTimeField(DurationField2 field, DelegateFactory zone) {
        super(field.getType());
        // An imprecise field throws IllegalArgumentException before any field is assigned.
        if(!field.isPrecise()) {
            throw new IllegalArgumentException();
        }

        this.field = field;
        // fields shorter than half a day keep the same offset before and after adding
        this.fixed = field.getUnitMillis() < 43200000L;
        this.zone = zone;
    }

    private int offsetAt(long instant) {
        int offset = this.zone.getOffset(instant);
        long local = instant + (((long)offset));
        // Overflow occurs only when instant and offset share a sign and the sum's sign differs
        // from instant's.
        if((local ^ instant) < 0 && (instant ^ (((long)offset))) >= 0) {
            throw new ArithmeticException("Adding time zone offset caused overflow");
        }

        return offset;
    }

    private int offsetFromLocal(long instant) {
        int offset = this.zone.getOffsetToLocal(instant);
        long utc = instant - (((long)offset));
        // For subtraction, overflow needs instant and offset of opposite signs and a result whose
        // sign differs from instant's.
        if((utc ^ instant) < 0 && (instant ^ (((long)offset))) < 0) {
            throw new ArithmeticException("Subtracting time zone offset caused overflow");
        }

        return offset;
    }

    @Override
    public long add(long instant, int value) {
        int offset = this.offsetAt(instant);
        long result = this.field.add(instant + (((long)offset)), value);
        if(!this.fixed) {
            offset = this.offsetFromLocal(result);
        }

        return result - (((long)offset));
    }

    @Override
    public long add(long instant, long value) {
        int offset = this.offsetAt(instant);
        long result = this.field.add(instant + (((long)offset)), value);
        if(!this.fixed) {
            offset = this.offsetFromLocal(result);
        }

        return result - (((long)offset));
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if((other instanceof ZonedDateTimeField) && this.field.equals(((ZonedDateTimeField)other).field) && this.zone.equals(((ZonedDateTimeField)other).zone)) {
            return true;
        }

        return false;
    }

    @Override
    public long getUnitMillis() {
        return this.field.getUnitMillis();
    }

    @Override
    public int hashCode() {
        return this.field.hashCode() ^ this.zone.hashCode();
    }

    @Override
    public boolean isSupported() {
        // A non-fixed field is supported only when the wrapped field is supported and the zone
        // reports itself fixed.
        if(this.fixed) {
            return this.field.isSupported();
        }

        if(!this.field.isSupported() || !this.zone.isFixed()) {
            return false;
        }

        return true;
    }
}
