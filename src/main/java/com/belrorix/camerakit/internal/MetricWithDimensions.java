/*
 * Pairs a MetricBase with a flat list of dimension entries; addDimension appends a name and a
 * value to that list in place and returns the same object for chaining. equals, hashCode and
 * toString all read both fields, so the hash changes whenever a dimension is added.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Objects;

public final class MetricWithDimensions {
    public final MetricBase metricBase;

    /**
     * Alternates names and values: index 0 holds a name, index 1 its value, and so on.
     */
    public final ArrayList dimensions;

    /**
     * Stores the caller's list itself, so later addDimension calls change that list too.
     */
    public MetricWithDimensions(MetricBase metricBase, ArrayList dimensions) {
        Intrinsics2.checkNotNullParameter(metricBase, "metricBase");
        Intrinsics2.checkNotNullParameter(dimensions, "dimensions");
        this.metricBase = metricBase;
        this.dimensions = dimensions;
    }

    public final MetricWithDimensions addDimension(String name, String shortValue) {
        try {
            Intrinsics2.checkNotNullParameter(shortValue, "shortValue");

            // The size check runs before adding, so up to seven pairs fit: at size 12 a pair is
            // still added, giving 14, and the next call throws TooManyDimensionsException. Only
            // shortValue is null-checked; name is added as given.
            if (this.dimensions.size() > 12) {
                throw new TooManyDimensionsException();
            }
            this.dimensions.add(name);
            this.dimensions.add(shortValue);
            return this;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final boolean equals(Object other) {
        boolean isEqual = other instanceof MetricWithDimensions;
        if (isEqual) {
            MetricWithDimensions that = ((MetricWithDimensions) other);
            isEqual = Intrinsics2.areEqual(this.metricBase, that.metricBase)
                    && Intrinsics2.areEqual(this.dimensions, that.dimensions);
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(metricBase, dimensions);
    }

    @Override
    public final String toString() {
        return this.metricBase + " with " + this.dimensions;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
