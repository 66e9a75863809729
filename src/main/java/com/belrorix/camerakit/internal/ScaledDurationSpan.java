/*
 * A duration field that scales another field by a fixed factor of 100: adding n units adds n*100
 * units of the wrapped field, and its unit is 100 times as long.
 */
package com.belrorix.camerakit.internal;

public final class ScaledDurationSpan extends DerivedField {
    public final int scale;

    public ScaledDurationSpan(TimeDurationField durationField, TimeDurationFieldType fieldType) {
        super(durationField, fieldType);
        this.scale = 100;
    }

    @Override
    public final long addInt(int i, long j) {
        // The int is widened to long before multiplying, so 2,000,000,000 * 100 is computed
        // without int overflow.
        return this.field.addLong(j, ((long) i) * this.scale);
    }

    @Override
    public final long addLong(long j, long j2) {
        // The long amount is multiplied through SafeMath.multiply rather than with a plain
        // product.
        return this.field.addLong(j, SafeMath.multiply(this.scale, j2));
    }

    @Override
    public final long getUnitMillis() {
        // Example: a wrapped unit of 10 ms gives 1000 ms.
        return this.field.getUnitMillis() * this.scale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaledDurationSpan)) {
            return false;
        }
        ScaledDurationSpan scaledDurationSpan = (ScaledDurationSpan) obj;
        // Equality needs the same wrapped field, the same type instance and the same scale.
        if (this.field.equals(scaledDurationSpan.field) && this.type == scaledDurationSpan.type && this.scale == scaledDurationSpan.scale) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = (long) this.scale;
        // Example: for scale 100, the folded long term is 100 ^ 0 = 100, so the hash is the field
        // hash plus the type hash plus 100.
        return this.field.hashCode() + (this.type.hashCode() + ((int) (j ^ (j >>> 32))));
    }
}
