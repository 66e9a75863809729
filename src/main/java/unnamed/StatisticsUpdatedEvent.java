/*
 * Immutable record of per-lens frame statistics with value equality, hashing and a text form. It
 * holds average fps, the mean and standard deviation of processing time, and a recording flag.
 */
package unnamed;

public final class StatisticsUpdatedEvent extends ValueObject {
    public final String lensId;
    public final double avgFps;
    public final double processingAvg;
    public final double processingStd;
    public final boolean isVideoRecording;

    public StatisticsUpdatedEvent(String lensId, double avgFps, double processingAvg, double processingStd, boolean isVideoRecording) {
        super();
        this.lensId = lensId;
        this.avgFps = avgFps;
        this.processingAvg = processingAvg;
        this.processingStd = processingStd;
        this.isVideoRecording = isVideoRecording;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StatisticsUpdatedEvent) {
                StatisticsUpdatedEvent event = (StatisticsUpdatedEvent) other;
                // Double.compare makes NaN equal to NaN and keeps 0.0 and -0.0 apart, which
                // matches hashCode's use of the raw bits.
                if (Preconditions.areEqual(lensId, event.lensId) && Double.compare(avgFps, event.avgFps) == 0 && Double.compare(processingAvg, event.processingAvg) == 0 && Double.compare(processingStd, event.processingStd) == 0 && isVideoRecording == event.isVideoRecording) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String id = lensId;
        int result = (id != null ? id.hashCode() : 0) * 31;
        long bits = Double.doubleToLongBits(avgFps);
        // Each double folds its 64-bit pattern into 32 bits by XORing the high and low halves.
        int avgFpsHash = (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(processingAvg);
        int processingAvgHash = (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(processingStd);
        int processingStdHash = (int) (bits ^ bits >>> 32);
        int recordingHash = isVideoRecording ? 1 : 0;
        // The fields combine with multiplier 31. For example, a null lensId, all doubles 0.0 and
        // recording true give ((((0+0)*31+0)*31+0)*31+1) = 1.
        return ((((result + avgFpsHash) * 31 + processingAvgHash) * 31 + processingStdHash) * 31 + recordingHash);
    }

    @Override
    public String toString() {
        // The text starts with "OnStatisticsUpdated(" and ends with the boolean followed by ")".
        return TextUtils2.appendBoolThenString(TextUtils2.newBuilder("OnStatisticsUpdated(lensId=").append(lensId).append(", avgFps=").append(avgFps).append(", processingAvg=").append(processingAvg).append(", processingStd=").append(processingStd).append(", isVideoRecording="), isVideoRecording, ")");
    }

}
