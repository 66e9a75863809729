/*
 * Duration field that does its arithmetic in a zone's local time. Each operation shifts the UTC
 * instant by the zone offset, delegates to the wrapped field, and shifts back. Fixed fields reuse
 * the original offset. Other fields recompute the offset from the local result, which can differ
 * across a zone transition. Both shifts throw ArithmeticException on long overflow.
 */
package com.belrorix.camerakit.internal;

public final class ZonedDurationField extends DurationFieldBase {

    public final boolean fixed;
    public final DurationField field;
    public final DateTimeZone zone;

    public ZonedDurationField(DurationField field, DateTimeZone zone) {
        super(field.getType());
        // Unsupported fields are refused up front with IllegalArgumentException.
        if (!field.isSupported()) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        // Decides once whether conversions back to UTC can reuse the starting offset.
        fixed = DurationUtils.isFixed(field);
        this.zone = zone;
    }

    // Offset to subtract from a local instant, failing on overflow.
    public final int getOffsetFromLocalToSubtract(long instant) {
        int offset = zone.getOffsetFromLocal(instant);
        // Overflow shows as a sign flip when instant and offset differ in sign: for example,
        // Long.MIN_VALUE + 10 minus a positive offset wraps to a large positive value.
        if (((instant - offset) ^ instant) < 0 && (instant ^ offset) < 0) {
            throw new ArithmeticException("Subtracting time zone offset caused overflow");
        }
        return offset;
    }

    @Override
    public final boolean isPrecise() {
        // A non-fixed field is precise only when both the field and the zone are fixed-offset
        // precise.
        return fixed ? field.isPrecise() : (field.isPrecise() && zone.isFixed());
    }

    @Override
    public final long getUnitMillis() {
        return field.getUnitMillis();
    }

    @Override
    public final long a(int value, long instant) {
        int offset = zone.getOffset(instant);
        long sum = instant + offset;
        // Example: Long.MAX_VALUE - 1000 plus a 3600000 offset wraps negative while both operands
        // are non-negative, so this throws.
        if ((instant ^ sum) < 0 && (instant ^ offset) >= 0) {
            throw new ArithmeticException("Adding time zone offset caused overflow");
        }
        sum = field.a(value, sum);
        // A fixed field shifts back by the same offset, and otherwise the offset is looked up for
        // the local result.
        return fixed ? sum - offset : sum - getOffsetFromLocalToSubtract(sum);
    }

    @Override
    public final long add(long instant, long duration) {
        int offset = zone.getOffset(instant);
        long sum = instant + offset;
        if ((instant ^ sum) < 0 && (instant ^ offset) >= 0) {
            throw new ArithmeticException("Adding time zone offset caused overflow");
        }
        sum = field.add(sum, duration);
        return fixed ? sum - offset : sum - getOffsetFromLocalToSubtract(sum);
    }


    @Override
    public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		
        // Equality uses field and zone only; fixed is derived from field, so it needs no
        // comparison.
        if (obj instanceof ZonedDurationField) {
            ZonedDurationField other = (ZonedDurationField) obj;
            return field.equals(other.field) &&
								zone.equals(other.zone);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the same two members that equals compares, keeping the two consistent.
        return field.hashCode() ^ zone.hashCode();
    }
}
