package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Low-pass filter of Vector3 data, useful for smoothing sensor readings.
 */
public class LowPassFilter {
    /**
     * Converts nanoseconds to seconds: 1e9 ns gives 1.0.
     */
    public static final double SECONDS_PER_NANO = 1.0 / TimeUnit.SECONDS.toNanos(1);

    /**
     * Time constant in seconds: a 1 Hz cutoff gives about 0.159.
     */
    public final double alphaConstant;

    /** Smoothed estimate of the input data. Only valid when sampleCount >= 1. */
    public final Vector3 estimate = new Vector3();

    /**
     * Reused scratch vector, so no vector is allocated per sample.
     */
    public final Vector3 residual = new Vector3();

    /** Time of the last input sample. Only valid when sampleCount >= 1. */
    public long lastTime;

    /** Number of samples added so far. */
    public int sampleCount;

    public LowPassFilter(double cutoffFrequencyHz) {
        this.alphaConstant = 1.0 / (2.0 * Math.PI * cutoffFrequencyHz);
    }

    /**
     * Adds a new sample.
     *
     * @param sample   The sample. Will not be modified.
     * @param time     The time of the sample in nanoseconds.
     * @param rateConstant Factor applied to the elapsed time. Higher values give more weight to the
     *                 latest sample (less smoothing).
     */
    public final void addSample(Vector3 sample, long time, double rateConstant) {
        ++sampleCount;
        if (sampleCount == 1) {
            // If this is the first sample, then just return it as the estimate
            estimate.assign(sample);
            lastTime = time;
            return;
        }

        // Weighted elapsed seconds. A time equal to lastTime gives alpha 0, so the estimate stays
        // unchanged.
        double interval = rateConstant * (time - lastTime) * SECONDS_PER_NANO;
        // With an interval equal to alphaConstant, alpha is 0.5 and old and new values get equal
        // weight.
        double alpha = interval / (alphaConstant + interval);

        // Perform exponential smoothing with internal state
        estimate.scale(1.0 - alpha);
        residual.assign(sample);

        residual.scale(alpha);
        estimate.set(estimate.x + residual.x, estimate.y + residual.y, estimate.z + residual.z);

        lastTime = time;
    }
}
