/*
 * Immutable value object for one media item: id, byte size, width, height, date taken, duration
 * and metadata. The getters expose these fields for the LazyUriSource2 contract. equals and
 * hashCode use all seven fields in the same order, so equal snapshots always hash alike. toString
 * prints them under a "Default(" prefix.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class MediaItemSnapshot extends LazyUriSource2 {

    public final long id;

    public final long size;

    public final int width;

    public final int height;

    /**
     * date when the media was taken
     */
    public final TimeValue dateTaken;

    public final long durationInMillis;

    /**
     * media metadata
     */
    public final MediaMetadata metadata;

    public MediaItemSnapshot(long id, long size, int width, int height, TimeValue dateTaken, long durationInMillis, MediaMetadata metadata) {
        // Marker 0 is passed to LazyUriSource2.
        super(0);
        this.id = id;
        this.size = size;
        this.width = width;
        this.height = height;
        this.dateTaken = dateTaken;
        this.durationInMillis = durationInMillis;
        this.metadata = metadata;
    }

    @Override
    public final TimeValue getDateTaken() {
        return this.dateTaken;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final long getId() {
        return this.id;
    }

    @Override
    public final long getSize() {
        return this.size;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final long getDurationInMillis() {
        return this.durationInMillis;
    }

    @Override
    public final boolean equals(Object other) {
        // A reference to itself is equal without any field comparison.
        if (this == other) {
            return true;
        }
        // The class is final, so this check accepts only another MediaItemSnapshot, never a
        // subclass.
        if (!(other instanceof MediaItemSnapshot)) {
            return false;
        }
        MediaItemSnapshot snapshot = (MediaItemSnapshot)other;

        // The cheap primitive fields are compared before the two object fields.
        if (this.id != snapshot.id) {
            return false;
        }
        if (this.size != snapshot.size) {
            return false;
        }
        if (this.width != snapshot.width) {
            return false;
        }
        if (this.height != snapshot.height) {
            return false;
        }
        // dateTaken and metadata are compared through Preconditions3.areEqual, not by calling
        // equals directly on this object's field.
        if (!Preconditions3.areEqual(this.dateTaken, snapshot.dateTaken)) {
            return false;
        }
        if (this.durationInMillis != snapshot.durationInMillis) {
            return false;
        }
        if (!Preconditions3.areEqual(this.metadata, snapshot.metadata)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded into the running value with multiplier 31, starting from the id's
        // hash.
        int result = Long.hashCode(this.id) * 31;
        result = HashUtils2.hashLong(this.size, result, 31);
        result = HashUtils.hashInt(this.width, result, 31);
        result = HashUtils.hashInt(this.height, result, 31);
        // dateTaken.hashCode() and metadata.hashCode() are called directly, so hashing throws
        // NullPointerException if either field is null.
        result = (this.dateTaken.hashCode() + result) * 31;
        result = HashUtils2.hashLong(this.durationInMillis, result, 31);
        // The metadata hash is added last, without a following multiply.
        return this.metadata.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The label is "Default(" and not the class name, so log output shows that prefix.
        return StringBuilders.newBuilder("Default(id=").append(this.id)
                .append(", size=").append(this.size)
                .append(", width=").append(this.width)
                .append(", height=").append(this.height)
                .append(", dateTaken=").append(this.dateTaken)
                .append(", durationInMillis=").append(this.durationInMillis)
                .append(", metadata=").append(this.metadata)
                .append(')').toString();
    }
}
