/*
 * Base ParcelableEntity carrying a label that toString returns. describeContents reports 0, and
 * entity and byte conversion delegate to EntityDefaults with this instance.
 */
package com.belrorix.camerakit.internal;

public abstract class NamedParcelable implements ParcelableEntity {
    public final String label;

    public NamedParcelable(String label) {
        this.label = label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Format2 asEntity() {
        return EntityDefaults.asEntity(this);
    }

    @Override
    public byte[] toBytes() {
        return EntityDefaults.toBytes(this);
    }

    @Override
    public String toString() {
        return this.label;
    }
}
