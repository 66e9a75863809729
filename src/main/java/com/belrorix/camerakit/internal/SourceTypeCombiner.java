/*
 * Combiner that returns true when the first value is a PrimaryProvider or a SecondaryProvider. The
 * second value must be a non-null Boolean, but it does not affect the result.
 */
package com.belrorix.camerakit.internal;

public final class SourceTypeCombiner implements Combiner {
    @Override
    public final Object apply(Object obj, Object obj2) {
        NullChecks.checkNotNull(obj, "");
        NullChecks.checkNotNull(obj2, "");
        ((Boolean) obj2).booleanValue();
        BaseProvider provider = (BaseProvider) obj;
        return (provider instanceof PrimaryProvider) || (provider instanceof SecondaryProvider);
    }
}
