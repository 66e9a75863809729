/*
 * Event value wrapping a single CreatorEventData; equality, hash and string form all come from
 * data alone.
 */
package com.belrorix.camerakit.internal;

public final class OnLensCreatorEvent extends AbstractSingleton {
    public final CreatorEventData data;

    public OnLensCreatorEvent(CreatorEventData data) {
        super(0);
        // data is stored without any check, so a null data makes hashCode throw
        // NullPointerException.
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof OnLensCreatorEvent) && IntrinsicChecks.a(this.data, ((OnLensCreatorEvent) obj).data);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.create("OnLensCreatorEvent(data=").append(this.data).append(')').toString();
    }
}
