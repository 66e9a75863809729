/*
 * Value-style profiling event carrying one lens id. Equality and hash code depend only on that id,
 * and toString renders it as ProfilingInitiated(lensId=...).
 */
package com.belrorix.camerakit.internal;

public final class ProfilingInitiatedEvent extends ProfilingEvent {
    public final LensId lensId;

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.newBuilder("ProfilingInitiated(lensId=");
        builder.append(lensId);
        builder.append(')');
        return builder.toString();
    }

    public ProfilingInitiatedEvent(NonBlankString lensId) {
        super(0);
        Intrinsics2.requireParameter(lensId, "lensId");
        this.lensId = lensId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this instanceof test accepts only this exact type.
        if (!(obj instanceof ProfilingInitiatedEvent)) {
            return false;
        }
        ProfilingInitiatedEvent that = (ProfilingInitiatedEvent) obj;
        return Intrinsics2.areEqual(lensId, that.lensId);
    }

    @Override
    public final int hashCode() {
        // lensId is checked non-null in the constructor, so it can be hashed directly.
        return lensId.hashCode();
    }
}
