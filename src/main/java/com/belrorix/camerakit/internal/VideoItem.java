/*
 * Holds a value describing a video content source by id, uri, thumbnail uri and duration in
 * milliseconds; equals, hashCode and toString all use these four fields.
 */
package com.belrorix.camerakit.internal;

public final class VideoItem extends LensContentSource {
    public final NonBlankString id;
    public final MediaUri uri;
    public final MediaUri thumbnailUri;
    public final long durationMs;

    /**
     * Only uri and thumbnailUri are checked with Checks.checkParameter; id and durationMs are
     * stored as given.
     */
    public VideoItem(NonBlankString id, MediaUri uri, MediaUri thumbnailUri, long durationMs) {
        super(0);
        Checks.checkParameter(uri, "uri");
        Checks.checkParameter(thumbnailUri, "thumbnailUri");
        this.id = id;
        this.uri = uri;
        this.thumbnailUri = thumbnailUri;
        this.durationMs = durationMs;
    }

    @Override
    public final MediaUri getThumbnailUri() {
        return this.thumbnailUri;
    }

    @Override
    public final NonBlankString getId() {
        return this.id;
    }

    @Override
    public final MediaUri getUri() {
        return this.uri;
    }

    /**
     * The fields are compared in the order id, uri, thumbnailUri, durationMs, and the first one
     * that differs ends the comparison.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoItem)) {
            return false;
        }
        VideoItem videoItem = (VideoItem) obj;
        if (!Checks.areEqual(this.id, videoItem.id)) {
            return false;
        }
        if (!Checks.areEqual(this.uri, videoItem.uri)) {
            return false;
        }
        if (!Checks.areEqual(this.thumbnailUri, videoItem.thumbnailUri)) {
            return false;
        }
        return this.durationMs == videoItem.durationMs;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 fold; for example, with id hash 1, uri hash 2, thumbnail
        // hash 3 and duration 0, the steps give 1*31+2=33, 33*31+3=1026 and 1026*31+0=31806.
        return (((((this.id.value.hashCode() * 31) + this.uri.hashCode()) * 31) + this.thumbnailUri.hashCode()) * 31) + Long.hashCode(this.durationMs);
    }

    @Override
    public final String toString() {
        // The text starts with "Video(", and StringBuilderUtils.finish is handed the builder, the
        // duration and the closing ')'.
        StringBuilder builder = StringBuilders.start("Video(id=");
        builder.append(this.id);
        builder.append(", uri=");
        builder.append(this.uri);
        builder.append(", thumbnailUri=");
        builder.append(this.thumbnailUri);
        builder.append(", durationMs=");
        return StringBuilderUtils.finish(builder, this.durationMs, ')');
    }
}
