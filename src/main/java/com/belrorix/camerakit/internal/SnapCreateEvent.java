/*
 * Value record of one capture: camera facing, recording time in seconds, media type, an optional
 * lens id and a timestamp. The timestamp is passed to TimestampedItem and also stored here for
 * equality and getTimestamp. equals, hashCode and toString each cover all five fields, so a field
 * added to one must be added to the others.
 */
package com.belrorix.camerakit.internal;

public final class SnapCreateEvent extends TimestampedItem {
    public final CameraFacing cameraFacing;
    public final double recordingTimeSeconds;
    public final MediaType mediaType;
    public final String lensId;
    public final long timestamp;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SnapCreateEvent)) {
            return false;
        }
        SnapCreateEvent snapCreateEvent = (SnapCreateEvent) obj;
        // Camera facing and media type are compared by reference; recording time and lens id go
        // through areEqual, the time boxed as Double.
        if (this.cameraFacing != snapCreateEvent.cameraFacing) {
            return false;
        }
        if (!Intrinsics2.areEqual(Double.valueOf(this.recordingTimeSeconds), Double.valueOf(snapCreateEvent.recordingTimeSeconds))) {
            return false;
        }
        if (this.mediaType != snapCreateEvent.mediaType) {
            return false;
        }
        if (!Intrinsics2.areEqual((Object) this.lensId, (Object) snapCreateEvent.lensId)) {
            return false;
        }
        if (this.timestamp != snapCreateEvent.timestamp) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash follows field order: camera facing's hash times 31 is combined with the
        // recording time, then media type, lens id (0 when null) and timestamp are folded in with
        // factors of 31.
        int combined = HashCodes.combineDouble(this.recordingTimeSeconds, this.cameraFacing.hashCode() * 31, 31);
        int result = (this.mediaType.hashCode() + combined) * 31;
        String str = this.lensId;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        // Long.hashCode folds the timestamp's high and low 32 bits together with XOR.
        return Long.hashCode(this.timestamp) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilderFactory.newBuilder("SnapCreate(cameraFacing=");
        sb.append(this.cameraFacing);
        sb.append(", recordingTimeSeconds=");
        sb.append(this.recordingTimeSeconds);
        sb.append(", mediaType=");
        sb.append(this.mediaType);
        sb.append(", lensId=");
        sb.append((Object) this.lensId);
        sb.append(", timestamp=");
        return MessageFormat2.finishWith(sb, this.timestamp, ')');
    }

    public SnapCreateEvent(CameraFacing cameraFacing, double recordingTimeSeconds, MediaType mediaType, String lensId, long timestamp) {
        super(timestamp);
        // Camera facing and media type must be non-null; lens id may be null, which equals,
        // hashCode and toString all handle.
        Intrinsics2.checkParameterNotNull(cameraFacing, "cameraFacing");
        Intrinsics2.checkParameterNotNull(mediaType, "mediaType");
        this.cameraFacing = cameraFacing;
        this.recordingTimeSeconds = recordingTimeSeconds;
        this.mediaType = mediaType;
        this.lensId = lensId;
        this.timestamp = timestamp;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }
}
