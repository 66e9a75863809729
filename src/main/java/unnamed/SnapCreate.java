/*
 * Immutable camera event describing a created snap: camera facing, recording time in seconds,
 * media type, lens id and timestamp. getTimestamp exposes the timestamp to CameraEvent. equals
 * compares all five fields. hashCode combines them in the same order with a multiplier of 31.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SnapCreate extends CameraEvent {
    public final CameraFacing3 cameraFacing;
    public final double recordingTimeSeconds;
    public final MediaType2 mediaType;
    public final String lensId;
    public final long timestamp;

    public SnapCreate(CameraFacing3 cameraFacing, double recordingTimeSeconds, MediaType2 mediaType, String lensId, long timestamp) {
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

    @Override
    public final String toString() {
        return "SnapCreate(cameraFacing=" + this.cameraFacing + ", recordingTimeSeconds=" + this.recordingTimeSeconds + ", mediaType=" + this.mediaType + ", lensId=" + this.lensId + ", timestamp=" + this.timestamp + ")";
    }

    @Override
    public final int hashCode() {
        CameraFacing3 cameraFacing = this.cameraFacing;
        int result = (cameraFacing != null?cameraFacing.hashCode():0) * 31;
        // The double is folded into the running hash by TextUtils2.hashDouble, which receives the
        // value and the hash so far.
        result = TextUtils2.hashDouble(this.recordingTimeSeconds, result);
        MediaType2 mediaType = this.mediaType;
        result = (result + (mediaType != null?mediaType.hashCode():0)) * 31;
        String lensId = this.lensId;
        result = (result + (lensId != null?lensId.hashCode():0)) * 31;
        // The timestamp is the last field, so its hash is added without a further multiply by 31.
        return Long.hashCode(this.timestamp) + result;
    }

    @Override
    public final boolean equals(Object o) {
        if(this != o) {
            if(o instanceof SnapCreate) {
                SnapCreate other = (SnapCreate)o;
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike
                // ==.
                if(Preconditions.areEqual(this.cameraFacing, other.cameraFacing) && Double.compare(this.recordingTimeSeconds, other.recordingTimeSeconds) == 0 && Preconditions.areEqual(this.mediaType, other.mediaType) && Preconditions.areEqual(this.lensId, other.lensId) && this.timestamp == other.timestamp) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
