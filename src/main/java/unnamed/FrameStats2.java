/*
 * Immutable snapshot of five timing figures plus insets, with value semantics over all six fields.
 * Only the insets can be swapped: withParentViewInsets returns either a copy or the same object.
 * equals and hashCode stay consistent by comparing the doubles through their bit patterns.
 */
package unnamed;

/**
 * Frame processing and camera timing averages, with the parent view insets.
 */
public final class FrameStats2 extends ProfilerBase {

    /**
     * Stored as given; the constructor's processingTimeMs parameter lands here.
     */
    public final double processingTimeAverageMs;
    public final double processingTimeStandardDeviation;
    public final double processingTimeAverageFps;

    /**
     * Filled from the constructor's cameraTimeMs parameter.
     */
    public final double cameraAverageMs;
    public final double cameraAverageFps;
    public final Rectangle parentViewInsets;

    public FrameStats2(
            double processingTimeMs,
            double processingTimeStandardDeviation,
            double processingTimeAverageFps,
            double cameraTimeMs,
            double cameraAverageFps,
            Rectangle rectangle) {
        this.processingTimeAverageMs = processingTimeMs;
        this.processingTimeStandardDeviation = processingTimeStandardDeviation;
        this.processingTimeAverageFps = processingTimeAverageFps;
        this.cameraAverageMs = cameraTimeMs;
        this.cameraAverageFps = cameraAverageFps;
        this.parentViewInsets = rectangle;
    }

    @Override
    public final Rectangle parentViewInsets() {
        return parentViewInsets;
    }

    @Override
    public final Object withParentViewInsets(final Object data) {
        // The argument must be a Rectangle or null; any other type fails the cast with
        // ClassCastException.
        Rectangle insets = (Rectangle) data;
        FrameStats2 result;
        // Equal insets return this instead of allocating, so an unchanged call keeps the same
        // reference. Otherwise all five timing values are copied unchanged next to the new insets.
        if (!Preconditions.areEqual(parentViewInsets, insets)) {
            double processingTimeAverageMs = this.processingTimeAverageMs;
            double processingTimeStandardDeviation = this.processingTimeStandardDeviation;
            double processingTimeAverageFps = this.processingTimeAverageFps;
            double cameraAverageMs = this.cameraAverageMs;
            double cameraAverageFps = this.cameraAverageFps;
            result = new FrameStats2(processingTimeAverageMs, processingTimeStandardDeviation, processingTimeAverageFps,
                    cameraAverageMs, cameraAverageFps, insets);
        } else {
            result = this;
        }

        return result;
    }

    @Override
    public final String toString() {
        // Fields appear in constructor order, followed by the insets and a closing parenthesis.
        return TextUtils2.appendOtherThenString(TextUtils2.newBuilder("FrameStats(processingTimeAverageMs=").append(this.processingTimeAverageMs)
                .append(", processingTimeStandardDeviation=").append(this.processingTimeStandardDeviation)
                .append(", processingTimeAverageFps=").append(this.processingTimeAverageFps)
                .append(", cameraAverageMs=").append(this.cameraAverageMs)
                .append(", cameraAverageFps=").append(this.cameraAverageFps)
                .append(", parentViewInsets="), this.parentViewInsets, ")");
    }

    @Override
    public final int hashCode() {
        // Each double's 64-bit pattern is folded into an int by XOR of its high and low halves,
        // then mixed with 31. For example, 0.0 contributes 0, while -0.0, whose bits are
        // 0x8000000000000000, contributes -2147483648. All-zero stats with null insets therefore
        // hash to 0.
        int result = ((int) (Double.doubleToLongBits(this.processingTimeAverageMs) ^ (Double.doubleToLongBits(this.processingTimeAverageMs) >>> 32)));
        result = result * 31 + ((int) (Double.doubleToLongBits(this.processingTimeStandardDeviation) ^ (Double.doubleToLongBits(this.processingTimeStandardDeviation) >>> 32)));
        result = result * 31 + ((int) (Double.doubleToLongBits(this.processingTimeAverageFps) ^ (Double.doubleToLongBits(this.processingTimeAverageFps) >>> 32)));
        result = result * 31 + ((int) (Double.doubleToLongBits(this.cameraAverageMs) ^ (Double.doubleToLongBits(this.cameraAverageMs) >>> 32)));
        result = result * 31 + ((int) (Double.doubleToLongBits(this.cameraAverageFps) ^ (Double.doubleToLongBits(this.cameraAverageFps) >>> 32)));
        Rectangle rectangle = this.parentViewInsets;
        result = result * 31 + (rectangle != null ? rectangle.hashCode() : 0);
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FrameStats2) {
                FrameStats2 other = (FrameStats2) o;
                // Double.compare matches the bit-pattern hashing: NaN equals NaN and 0.0 differs
                // from -0.0, unlike ==, so equal timing values also hash equally.
                if (Double.compare(this.processingTimeAverageMs, other.processingTimeAverageMs) != 0
                        || Double.compare(this.processingTimeStandardDeviation, other.processingTimeStandardDeviation) != 0
                        || Double.compare(this.processingTimeAverageFps, other.processingTimeAverageFps) != 0
                        || Double.compare(this.cameraAverageMs, other.cameraAverageMs) != 0
                        || Double.compare(this.cameraAverageFps, other.cameraAverageFps) != 0
                        || !Preconditions.areEqual(this.parentViewInsets, other.parentViewInsets)) {
                    return false;
                }
                return true;
            }

            return false;
        } else {
            return true;
        }
    }
}
