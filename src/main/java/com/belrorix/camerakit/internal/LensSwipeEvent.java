/*
 * Holds one swipe event's per-lens figures: the mean and deviation of frame processing time, the
 * camera frame rate, the view, recording and apply-delay durations, and a timestamp. The
 * constructor rejects a null lensId and passes the timestamp to TimestampedItem while also keeping
 * its own copy. equals, hashCode and toString all cover the same eight fields, so two events match
 * only when every figure and the timestamp agree.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensSwipeEvent extends TimestampedItem {

    public final String lensId;
    public final double frameProcessingTimeMillisAverage;
    public final double frameProcessingTimeMillisStandardDeviation;
    public final double cameraFpsAverage;
    public final double viewTimeSeconds;
    public final double recordingTimeSeconds;
    public final double applyDelaySeconds;
    /**
     * The same value goes to the superclass constructor; it is kept here too because getTimestamp
     * reads this field.
     */
    public final long timestamp;

    public LensSwipeEvent(String lensId, double frameProcessingTimeMillisAverage,
                          double frameProcessingTimeMillisStandardDeviation, double cameraFpsAverage, double viewTimeSeconds,
                          double recordingTimeSeconds, double applyDelaySeconds, long timestamp) {
        super(timestamp);
        // Checked before assignment so lensId is never null, which hashCode relies on by calling
        // lensId.hashCode() directly.
        Preconditions3.checkParameterNotNull(lensId, "lensId");
        this.lensId = lensId;
        this.frameProcessingTimeMillisAverage = frameProcessingTimeMillisAverage;
        this.frameProcessingTimeMillisStandardDeviation = frameProcessingTimeMillisStandardDeviation;
        this.cameraFpsAverage = cameraFpsAverage;
        this.viewTimeSeconds = viewTimeSeconds;
        this.recordingTimeSeconds = recordingTimeSeconds;
        this.applyDelaySeconds = applyDelaySeconds;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LensSwipeEvent)) {
            return false;
        }
        LensSwipeEvent other = (LensSwipeEvent) o;
        if (!Preconditions3.areEqual((Object) lensId, (Object) other.lensId)) {
            return false;
        }
        // Doubles are boxed and compared through Preconditions3.areEqual rather than with ==.
        if (!Preconditions3.areEqual(Double.valueOf(frameProcessingTimeMillisAverage),
                Double.valueOf(other.frameProcessingTimeMillisAverage))) {
            return false;
        }
        if (!Preconditions3.areEqual(Double.valueOf(frameProcessingTimeMillisStandardDeviation),
                Double.valueOf(other.frameProcessingTimeMillisStandardDeviation))) {
            return false;
        }
        if (!Preconditions3.areEqual(Double.valueOf(cameraFpsAverage), Double.valueOf(other.cameraFpsAverage))) {
            return false;
        }
        if (!Preconditions3.areEqual(Double.valueOf(viewTimeSeconds), Double.valueOf(other.viewTimeSeconds))) {
            return false;
        }
        if (!Preconditions3.areEqual(Double.valueOf(recordingTimeSeconds), Double.valueOf(other.recordingTimeSeconds))) {
            return false;
        }
        if (!Preconditions3.areEqual(Double.valueOf(applyDelaySeconds), Double.valueOf(other.applyDelaySeconds))) {
            return false;
        }
        // The timestamp is a primitive long, so plain equality suffices.
        return timestamp == other.timestamp;
    }

    @Override
    public final int hashCode() {
        // Starts from the lensId hash times 31, then folds each double in through
        // HashHelper.combine; any field added to equals must be folded in here as well.
        int result = this.lensId.hashCode() * 31;
        result = HashHelper.combine(frameProcessingTimeMillisAverage, result, 31);
        result = HashHelper.combine(frameProcessingTimeMillisStandardDeviation, result, 31);
        result = HashHelper.combine(cameraFpsAverage, result, 31);
        result = HashHelper.combine(viewTimeSeconds, result, 31);
        result = HashHelper.combine(recordingTimeSeconds, result, 31);
        result = HashHelper.combine(applyDelaySeconds, result, 31);
        // The timestamp hash is added last with no further multiply; Long.hashCode folds the high
        // and low 32 bits, so a timestamp of 5 adds 5.
        return Long.hashCode(timestamp) + result;
    }

    @Override
    public final String toString() {
        // The builder stops at "timestamp=", and ToStringHelper.finish is handed the timestamp and
        // the closing parenthesis.
        return ToStringHelper.finish(StringBuilders.create("LensSwipe(lensId=").append(lensId)
                .append(", frameProcessingTimeMillisAverage=").append(frameProcessingTimeMillisAverage)
                .append(", frameProcessingTimeMillisStandardDeviation=").append(frameProcessingTimeMillisStandardDeviation)
                .append(", cameraFpsAverage=").append(cameraFpsAverage)
                .append(", viewTimeSeconds=").append(viewTimeSeconds)
                .append(", recordingTimeSeconds=").append(recordingTimeSeconds)
                .append(", applyDelaySeconds=").append(applyDelaySeconds)
                .append(", timestamp="), timestamp, ')');
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }
}
