/*
 * Duration field for a kind that cannot be converted: both millis conversions throw, unit millis
 * is 0, it reports itself unsupported yet precise, and it compares equal to any other field. of
 * caches instances per kind, so repeated calls for one kind return the same object.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;
import java.util.HashMap;

public final class UnsupportedDurationField extends TimeDurationField implements Serializable {
    /**
     * Shared cache keyed by kind, created lazily by of and accessed only inside that synchronized
     * method.
     */
    public static HashMap cache;
    public final DurationKind durationType;

    public UnsupportedDurationField(StandardDurationKind kind) {
        this.durationType = kind;
    }

    @Override
    public final DurationKind getKind() {
        return this.durationType;
    }

    @Override
    public final long getMillisForInt(int i, long j) {
        throw new UnsupportedOperationException(this.durationType + " field is unsupported");
    }

    @Override
    public final long getMillisForLong(long j, long j2) {
        throw new UnsupportedOperationException(this.durationType + " field is unsupported");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof UnsupportedDurationField) {
            // Equality is by kind name, with two null names counted as equal.
            String str = ((UnsupportedDurationField) obj).durationType.name;
            if (str == null) {
                if (this.durationType.name == null) {
                    return true;
                }
                return false;
            } else if (!str.equals(this.durationType.name)) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.durationType.name.hashCode();
    }

    @Override
    public final boolean isPrecise() {
        return true;
    }

    @Override
    public final String toString() {
        return StringTextHelper.appendStringAndClose(StringBuilders.newBuilder("UnsupportedDurationField["), this.durationType.name, ']');
    }

    @Override
    public final long getUnitMillis() {
        return 0;
    }

    @Override
    public final int compareTo(Object obj) {
        TimeDurationField other = (TimeDurationField) obj;
        // Every comparison gives 0, so this field orders equal to any other field.
        return 0;
    }

    @Override
    public final boolean isSupported() {
        return false;
    }

    public static synchronized UnsupportedDurationField of(StandardDurationKind kind) {
        UnsupportedDurationField unsupportedDurationField = null;
        if (cache == null) {
            // On the first call the map is created and, being empty, is not searched.
            cache = new HashMap(7);
        } else {
            unsupportedDurationField = (UnsupportedDurationField) cache.get(kind);
        }
        if (unsupportedDurationField == null) {
            unsupportedDurationField = new UnsupportedDurationField(kind);
            cache.put(kind, unsupportedDurationField);
        }
        return unsupportedDurationField;
    }
}
