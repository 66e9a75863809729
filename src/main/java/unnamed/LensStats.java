/*
 * Immutable record of per-lens timing, frame-rate and load metrics plus a recording flag, keyed by
 * a lens id. The constructor, equals, hashCode and toString all walk the twenty fields in
 * declaration order, so adding or reordering a field means changing all four together. No range
 * checks are made: any double, including NaN or a negative value, is stored exactly as given.
 */
package unnamed;

public final class LensStats {

    /**
     * The record's object-typed key. hashCode substitutes 0 when it is null, and equals compares
     * it with Preconditions.areEqual.
     */
    public final NonEmptyString lensId;
    /**
     * Eighteen doubles follow, through lensFirstFrame. Each is compared with Double.compare in
     * equals and hashed by its raw bit pattern, so the two methods agree on NaN and signed zero.
     */
    public final double lensFrame;
    public final double lensFrameWarm;
    public final double lensFrameStartup;
    public final double lensGpuFrame;
    public final double lensGpuFrameWarm;
    public final double lensTrackingTime;
    public final double lensEngineTime;
    public final double lensScriptTime;
    /**
     * Stored as given; nothing in this class limits it to any range.
     */
    public final double ratioSlowFrames;
    public final double lensLoadTime;
    public final double lensLoadTimeAndFiveFrames;
    public final double lensLoadTimeAndTwentyFrames;
    public final double lensUnloadTime;
    public final double lensFps;
    public final double lensFpsWarm;
    public final double lensFrameStdDev;
    public final double lensFrameStdDevWarm;
    public final double lensFirstFrame;
    /**
     * The only boolean field. It is compared with == and enters the hash last as 1 or 0.
     */
    public final boolean recording;

    /**
     * Positional constructor that takes every field in declaration order. Because eighteen
     * parameters are plain doubles, swapping two of them still compiles, so callers must match
     * this order exactly.
     */
    public LensStats(NonEmptyString lensId, double lensFrame, double lensFrameWarm, double lensFrameStartup, double lensGpuFrame, double lensGpuFrameWarm, double lensTrackingTime, double lensEngineTime, double lensScriptTime, double ratioSlowFrames, double lensLoadTime, double lensLoadTimeAndFiveFrames, double lensLoadTimeAndTwentyFrames, double lensUnloadTime, double lensFps, double lensFpsWarm, double lensFrameStdDev, double lensFrameStdDevWarm, double lensFirstFrame, boolean recording) {
        this.lensId = lensId;
        this.lensFrame = lensFrame;
        this.lensFrameWarm = lensFrameWarm;
        this.lensFrameStartup = lensFrameStartup;
        this.lensGpuFrame = lensGpuFrame;
        this.lensGpuFrameWarm = lensGpuFrameWarm;
        this.lensTrackingTime = lensTrackingTime;
        this.lensEngineTime = lensEngineTime;
        this.lensScriptTime = lensScriptTime;
        this.ratioSlowFrames = ratioSlowFrames;
        this.lensLoadTime = lensLoadTime;
        this.lensLoadTimeAndFiveFrames = lensLoadTimeAndFiveFrames;
        this.lensLoadTimeAndTwentyFrames = lensLoadTimeAndTwentyFrames;
        this.lensUnloadTime = lensUnloadTime;
        this.lensFps = lensFps;
        this.lensFpsWarm = lensFpsWarm;
        this.lensFrameStdDev = lensFrameStdDev;
        this.lensFrameStdDevWarm = lensFrameStdDevWarm;
        this.lensFirstFrame = lensFirstFrame;
        this.recording = recording;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LensStats)) {
            return false;
        }
        LensStats that = (LensStats) other;
        // Double.compare is used rather than == so that NaN equals NaN and 0.0 differs from -0.0.
        // This keeps equals consistent with the doubleToLongBits hash. The first mismatch
        // short-circuits the rest of the chain.
        return Preconditions.areEqual(lensId, that.lensId)
                && Double.compare(lensFrame, that.lensFrame) == 0
                && Double.compare(lensFrameWarm, that.lensFrameWarm) == 0
                && Double.compare(lensFrameStartup, that.lensFrameStartup) == 0
                && Double.compare(lensGpuFrame, that.lensGpuFrame) == 0
                && Double.compare(lensGpuFrameWarm, that.lensGpuFrameWarm) == 0
                && Double.compare(lensTrackingTime, that.lensTrackingTime) == 0
                && Double.compare(lensEngineTime, that.lensEngineTime) == 0
                && Double.compare(lensScriptTime, that.lensScriptTime) == 0
                && Double.compare(ratioSlowFrames, that.ratioSlowFrames) == 0
                && Double.compare(lensLoadTime, that.lensLoadTime) == 0
                && Double.compare(lensLoadTimeAndFiveFrames, that.lensLoadTimeAndFiveFrames) == 0
                && Double.compare(lensLoadTimeAndTwentyFrames, that.lensLoadTimeAndTwentyFrames) == 0
                && Double.compare(lensUnloadTime, that.lensUnloadTime) == 0
                && Double.compare(lensFps, that.lensFps) == 0
                && Double.compare(lensFpsWarm, that.lensFpsWarm) == 0
                && Double.compare(lensFrameStdDev, that.lensFrameStdDev) == 0
                && Double.compare(lensFrameStdDevWarm, that.lensFrameStdDevWarm) == 0
                && Double.compare(lensFirstFrame, that.lensFirstFrame) == 0
                && recording == that.recording;
    }

    @Override
    public final int hashCode() {
        NonEmptyString lensId = this.lensId;
        // Starts from the id hash times 31. Each following step adds one field's folded bits and
        // multiplies by 31, and the flag is added at the end without a final multiply.
        int result = (lensId != null ? lensId.hashCode() : 0) * 31;
        long bits = Double.doubleToLongBits(lensFrame);
        // Folding xors the high and low 32 bits; lensFrame 1.0 has bits 0x3FF0000000000000, which
        // fold to 0x3FF00000, that is 1072693248. int arithmetic wraps on overflow: a null id with
        // lensFrame 1.0 gives (0 + 1072693248) * 31, which wraps to -1106247680, and the result
        // stays deterministic.
        result = (result + (int) (bits ^ (bits >>> 32))) * 31;
        bits = Double.doubleToLongBits(lensFrameWarm);
        result = (result + (int) (bits ^ (bits >>> 32))) * 31;
        bits = Double.doubleToLongBits(lensFrameStartup);
        result = (result + (int) (bits ^ (bits >>> 32))) * 31;
        bits = Double.doubleToLongBits(lensGpuFrame);
        result = (result + (int) (bits ^ (bits >>> 32))) * 31;
        bits = Double.doubleToLongBits(lensGpuFrameWarm);
        result = (result + (int) (bits ^ (bits >>> 32))) * 31;
        bits = Double.doubleToLongBits(lensTrackingTime);
        result = (result + (int) (bits ^ (bits >>> 32))) * 31;
        bits = Double.doubleToLongBits(lensEngineTime);
        result = (result + (int) (bits ^ (bits >>> 32))) * 31;
        bits = Double.doubleToLongBits(lensScriptTime);
        result = (result + (int) (bits ^ (bits >>> 32))) * 31;
        bits = Double.doubleToLongBits(ratioSlowFrames);
        result = (result + (int) (bits ^ (bits >>> 32))) * 31;
        bits = Double.doubleToLongBits(lensLoadTime);
        result = (result + (int) (bits ^ (bits >>> 32))) * 31;
        bits = Double.doubleToLongBits(lensLoadTimeAndFiveFrames);
        result = (result + (int) (bits ^ (bits >>> 32))) * 31;
        bits = Double.doubleToLongBits(lensLoadTimeAndTwentyFrames);
        result = (result + (int) (bits ^ (bits >>> 32))) * 31;
        bits = Double.doubleToLongBits(lensUnloadTime);
        result = (result + (int) (bits ^ (bits >>> 32))) * 31;
        bits = Double.doubleToLongBits(lensFps);
        result = (result + (int) (bits ^ (bits >>> 32))) * 31;
        bits = Double.doubleToLongBits(lensFpsWarm);
        result = (result + (int) (bits ^ (bits >>> 32))) * 31;
        bits = Double.doubleToLongBits(lensFrameStdDev);
        result = (result + (int) (bits ^ (bits >>> 32))) * 31;
        bits = Double.doubleToLongBits(lensFrameStdDevWarm);
        result = (result + (int) (bits ^ (bits >>> 32))) * 31;
        bits = Double.doubleToLongBits(lensFirstFrame);
        result = (result + (int) (bits ^ (bits >>> 32))) * 31;
        // Adds 1 for true and 0 for false after the last multiply, so two records that differ only
        // in the flag hash one apart.
        return result + (recording ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The prefix is Lens( rather than the class name. Fields follow as name=value pairs in
        // declaration order, with doubles in Double.toString form such as lensFrame=16.5 and the
        // id in its own toString form.
        StringBuilder sb = new StringBuilder("Lens(lensId=");
        sb.append(lensId).append(", lensFrame=").append(lensFrame).append(", lensFrameWarm=").append(lensFrameWarm)
                .append(", lensFrameStartup=").append(lensFrameStartup).append(", lensGpuFrame=").append(lensGpuFrame)
                .append(", lensGpuFrameWarm=").append(lensGpuFrameWarm).append(", lensTrackingTime=").append(lensTrackingTime)
                .append(", lensEngineTime=").append(lensEngineTime).append(", lensScriptTime=").append(lensScriptTime)
                .append(", ratioSlowFrames=").append(ratioSlowFrames).append(", lensLoadTime=").append(lensLoadTime)
                .append(", lensLoadTimeAndFiveFrames=").append(lensLoadTimeAndFiveFrames)
                .append(", lensLoadTimeAndTwentyFrames=").append(lensLoadTimeAndTwentyFrames)
                .append(", lensUnloadTime=").append(lensUnloadTime).append(", lensFps=").append(lensFps)
                .append(", lensFpsWarm=").append(lensFpsWarm).append(", lensFrameStdDev=").append(lensFrameStdDev)
                .append(", lensFrameStdDevWarm=").append(lensFrameStdDevWarm)
                .append(", lensFirstFrame=").append(lensFirstFrame).append(", recording=");
        // The flag is appended as true or false, and the closing parenthesis ends the text.
        sb.append(recording);
        sb.append(")");
        return sb.toString();
    }
}
