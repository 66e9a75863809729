/*
 * Immutable snapshot pairing a processing-time asset with a camera average frame rate, with value
 * equality and a 31-based hash over both.
 */
package unnamed;

public final class FrameStats extends FrameSnapshot {

    public final LoadedAsset processingTime;
    public final double cameraAverageFps;

    public FrameStats(LoadedAsset processingTime, double cameraAverageFps) {
        this.processingTime = processingTime;
        this.cameraAverageFps = cameraAverageFps;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        boolean areEqual = false;
        FrameStats frameStats;

        if (other instanceof FrameStats) {
            frameStats = (FrameStats) other;
            // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
            // matches the bit-based hash below.
            if (Preconditions.areEqual(processingTime, frameStats.processingTime) && Double.compare(cameraAverageFps, frameStats.cameraAverageFps) == 0) {
                areEqual = true;
            }
        }

        return areEqual;
    }

    @Override
    public final int hashCode() {
        LoadedAsset processingTime = this.processingTime;
        int result = (processingTime != null ? processingTime.hashCode() : 0) * 31;
        // Folds the 64-bit pattern into an int by xoring its two halves. For 1.0, the bits
        // 0x3FF0000000000000 give 0x3FF00000, which is added to the asset hash times 31.
        long value = Double.doubleToLongBits(cameraAverageFps);
        return (int) (value ^ (value >>> 32)) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FrameStats(processingTime=");
        sb.append(processingTime);
        sb.append(", cameraAverageFps=");
        sb.append(cameraAverageFps);
        sb.append(")");
        return sb.toString();
    }
}
