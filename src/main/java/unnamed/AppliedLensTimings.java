/*
 * Immutable value holder for the timings measured for one applied lens: which lens, how long it
 * took to load and to apply, how long video recorded, a processing statistic and the average
 * camera frame rate. equals, hashCode and toString all cover the same six fields. Two instances
 * with equal values are therefore interchangeable as map keys or set members.
 */
package unnamed;

public final class AppliedLensTimings {

    public final NonEmptyString lensId;
    public final long loadingLatencyMillis;
    public final long applyDurationMillis;
    public final long videoRecordingDurationMillis;
    public final LoadedAsset processingStatistic;
    /**
     * Compared in equals through Double.compare, so NaN equals NaN while 0.0 and -0.0 are
     * different values.
     */
    public final double cameraFpsAverage;

    public AppliedLensTimings(NonEmptyString lensId,
                               long loadingLatencyMillis,
                               long applyDurationMillis,
                               long videoRecordingDurationMillis,
                               LoadedAsset processingStatistic,
                               double cameraFpsAverage) {
        this.lensId = lensId;
        this.loadingLatencyMillis = loadingLatencyMillis;
        this.applyDurationMillis = applyDurationMillis;
        this.videoRecordingDurationMillis = videoRecordingDurationMillis;
        this.processingStatistic = processingStatistic;
        this.cameraFpsAverage = cameraFpsAverage;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this != other) {
            if (other instanceof AppliedLensTimings) {
                AppliedLensTimings timings = (AppliedLensTimings)other;
                // Reference fields go through Preconditions.areEqual and long fields compare
                // directly. Using Double.compare for the frame rate keeps equals consistent with
                // the Double.hashCode used in hashCode.
                return Preconditions.areEqual(this.lensId, timings.lensId) && this.loadingLatencyMillis == timings.loadingLatencyMillis && this.applyDurationMillis == timings.applyDurationMillis && this.videoRecordingDurationMillis == timings.videoRecordingDurationMillis && Preconditions.areEqual(this.processingStatistic, timings.processingStatistic) && Double.compare(this.cameraFpsAverage, timings.cameraFpsAverage) == 0;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        NonEmptyString lensId = this.lensId;
        // A 31-multiplier chain over the fields in declaration order, where a null lensId or
        // processingStatistic contributes 0. The multiply comes before each next field's hash is
        // added, and the last field is added after the final multiply. With every field zero or
        // null the result is 0.
        int result = (lensId != null ? lensId.hashCode() : 0) * 31;
        long value = this.loadingLatencyMillis;
        int hash = result + Long.hashCode(value);
        value = this.applyDurationMillis;
        hash = hash * 31 + Long.hashCode(value);
        value = this.videoRecordingDurationMillis;
        hash = hash * 31 + Long.hashCode(value);
        LoadedAsset statistic = this.processingStatistic;
        result = (hash * 31 + (statistic != null ? statistic.hashCode() : 0)) * 31;
        hash = Double.hashCode(this.cameraFpsAverage);
        return result + hash;
    }

    @Override
    public final java.lang.String toString() {
        return TextUtils2.newBuilder("AppliedLensTimings(lensId=").append(this.lensId).append(", loadingLatencyMillis=").append(this.loadingLatencyMillis).append(", applyDurationMillis=").append(this.applyDurationMillis).append(", videoRecordingDurationMillis=").append(this.videoRecordingDurationMillis).append(", processingStatistic=").append(this.processingStatistic).append(", cameraFpsAverage=").append(this.cameraFpsAverage).append(")").toString();
    }
}
