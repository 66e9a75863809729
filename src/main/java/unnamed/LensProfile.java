/*
 * Holds one lens performance profile: a lens id, a recording flag, eighteen timing and frame-rate
 * doubles and a timestamp, all final. equals compares every field, with doubles compared through
 * Double.compare. hashCode folds the same fields in the same order, and toString prints them as
 * name=value pairs. getTimestamp serves the timestamp through the BusinessMetric method.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

/**
 * Two profiles of the same lens taken at different timestamps are unequal, because timestamp takes
 * part in equals.
 */
public final class LensProfile implements BusinessMetric {
    public final double badFrames;
    public final double engineTimeMillis;
    public final double firstFrameMillis;
    public final double frameTimeMillis;
    public final double frameTimeStandardDeviation;
    public final double frameTimeWarmMillis;
    public final double frameTimeWarmStandardDeviation;
    public final double fps;
    public final double fpsWarm;
    public final double gpuTimeMillis;
    public final double gpuTimeWarmMillis;
    public final double loadTimeAndFiveFramesMillis;
    public final double loadTimeAndTwentyFramesMillis;
    public final double loadTimeMillis;
    /**
     * hashCode maps a null lensId to 0, and toString prints it as null.
     */
    public final String lensId;
    /**
     * Contributes 1 to the hash when true and 0 when false.
     */
    public final boolean recording;
    public final double scriptTimeMillis;
    public final double startFrameRatio;
    /**
     * Returned by getTimestamp, compared in equals and added last in hashCode.
     */
    public final long timestamp;
    public final double trackingTimeMillis;
    public final double unloadTimeMillis;

    @Override
    public boolean equals(Object obj) {
        // The same instance is equal at once, without comparing any field.
        if (this != obj) {
            // Null and other types are unequal, because instanceof is false for both.
            if (obj instanceof LensProfile) {
                LensProfile lensProfile = (LensProfile) obj;
                if (NullSafeEquals.a(lensId, lensProfile.lensId)) {
                    // Double.compare, unlike ==, treats NaN as equal to NaN and 0.0 as different
                    // from -0.0, so two profiles that both hold NaN in a field can still be equal.
                    if ((recording == lensProfile.recording) && Double.compare(frameTimeMillis, lensProfile.frameTimeMillis) == 0 && Double.compare(frameTimeStandardDeviation, lensProfile.frameTimeStandardDeviation) == 0 && Double.compare(frameTimeWarmMillis, lensProfile.frameTimeWarmMillis) == 0 && Double.compare(frameTimeWarmStandardDeviation, lensProfile.frameTimeWarmStandardDeviation) == 0 && Double.compare(trackingTimeMillis, lensProfile.trackingTimeMillis) == 0 && Double.compare(engineTimeMillis, lensProfile.engineTimeMillis) == 0 && Double.compare(scriptTimeMillis, lensProfile.scriptTimeMillis) == 0 && Double.compare(badFrames, lensProfile.badFrames) == 0 && Double.compare(firstFrameMillis, lensProfile.firstFrameMillis) == 0 && Double.compare(startFrameRatio, lensProfile.startFrameRatio) == 0 && Double.compare(loadTimeMillis, lensProfile.loadTimeMillis) == 0 && Double.compare(loadTimeAndFiveFramesMillis, lensProfile.loadTimeAndFiveFramesMillis) == 0 && Double.compare(loadTimeAndTwentyFramesMillis, lensProfile.loadTimeAndTwentyFramesMillis) == 0 && Double.compare(unloadTimeMillis, lensProfile.unloadTimeMillis) == 0 && Double.compare(gpuTimeMillis, lensProfile.gpuTimeMillis) == 0 && Double.compare(gpuTimeWarmMillis, lensProfile.gpuTimeWarmMillis) == 0 && Double.compare(fps, lensProfile.fps) == 0 && Double.compare(fpsWarm, lensProfile.fpsWarm) == 0 && timestamp == lensProfile.timestamp) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The lens id hash is multiplied by 31 before the flag is added, and a null id starts at
        // 0.
        int hashCode = (lensId != null ? lensId.hashCode() : 0) * 31;
        int recordingHash = recording ? 1 : 0;
        // The conditional keeps 1 as 1 and 0 as 0. With a null id and recording true this gives (0
        // + 1) * 31 = 31.
        hashCode = (hashCode + (recordingHash != 0 ? 1 : recordingHash)) * 31;
        // Each hashDouble call combines the next double with the running hash, in the same field
        // order that equals checks.
        int result = TextUtils2.hashDouble(frameTimeMillis, hashCode);
        result = TextUtils2.hashDouble(frameTimeStandardDeviation, result);
        result = TextUtils2.hashDouble(frameTimeWarmMillis, result);
        result = TextUtils2.hashDouble(frameTimeWarmStandardDeviation, result);
        result = TextUtils2.hashDouble(trackingTimeMillis, result);
        result = TextUtils2.hashDouble(engineTimeMillis, result);
        result = TextUtils2.hashDouble(scriptTimeMillis, result);
        result = TextUtils2.hashDouble(badFrames, result);
        result = TextUtils2.hashDouble(firstFrameMillis, result);
        result = TextUtils2.hashDouble(startFrameRatio, result);
        result = TextUtils2.hashDouble(loadTimeMillis, result);
        result = TextUtils2.hashDouble(loadTimeAndFiveFramesMillis, result);
        result = TextUtils2.hashDouble(loadTimeAndTwentyFramesMillis, result);
        result = TextUtils2.hashDouble(unloadTimeMillis, result);
        result = TextUtils2.hashDouble(gpuTimeMillis, result);
        result = TextUtils2.hashDouble(gpuTimeWarmMillis, result);
        result = TextUtils2.hashDouble(fps, result);
        result = TextUtils2.hashDouble(fpsWarm, result);
        // Long.hashCode(t) is (int)(t ^ (t >>> 32)), added after the last double with no further
        // multiply; timestamp 5 adds 5.
        return Long.hashCode(timestamp) + result;
    }

    @Override
    public String toString() {
        // The builder, the timestamp and the closing parenthesis are handed to
        // TextUtils2.appendLongThenString to finish the last pair.
        return TextUtils2.appendLongThenString(TextUtils2.newBuilder("LensProfile(lensId=").append(lensId).append(", ").append("recording=").append(recording).append(", ").append("frameTimeMillis=").append(frameTimeMillis).append(", ").append("frameTimeStandardDeviation=").append(frameTimeStandardDeviation).append(", ").append("frameTimeWarmMillis=").append(frameTimeWarmMillis).append(", ").append("frameTimeWarmStandardDeviation=").append(frameTimeWarmStandardDeviation).append(", ").append("trackingTimeMillis=").append(trackingTimeMillis).append(", ").append("engineTimeMillis=").append(engineTimeMillis).append(", ").append("scriptTimeMillis=").append(scriptTimeMillis).append(", ").append("badFrames=").append(badFrames).append(", ").append("firstFrameMillis=").append(firstFrameMillis).append(", ").append("startFrameRatio=").append(startFrameRatio).append(", ").append("loadTimeMillis=").append(loadTimeMillis).append(", ").append("loadTimeAndFiveFramesMillis=").append(loadTimeAndFiveFramesMillis).append(", ").append("loadTimeAndTwentyFramesMillis=").append(loadTimeAndTwentyFramesMillis).append(", ").append("unloadTimeMillis=").append(unloadTimeMillis).append(", ").append("gpuTimeMillis=").append(gpuTimeMillis).append(", ").append("gpuTimeWarmMillis=").append(gpuTimeWarmMillis).append(", ").append("fps=").append(fps).append(", ").append("fpsWarm=").append(fpsWarm).append(", ").append("timestamp="), timestamp, ")");
    }

    /**
     * Parameters follow the equals and toString order, not the field declaration order. With
     * eighteen doubles in a row, two swapped arguments still compile.
     */
    public LensProfile(String lensId, boolean recording, double frameTimeMillis, double frameTimeStandardDeviation, double frameTimeWarmMillis, double frameTimeWarmStandardDeviation, double trackingTimeMillis, double engineTimeMillis, double scriptTimeMillis, double badFrames, double firstFrameMillis, double startFrameRatio, double loadTimeMillis, double loadTimeAndFiveFramesMillis, double loadTimeAndTwentyFramesMillis, double unloadTimeMillis, double gpuTimeMillis, double gpuTimeWarmMillis, double fps, double fpsWarm, long timestamp) {
        this.lensId = lensId;
        this.recording = recording;
        this.frameTimeMillis = frameTimeMillis;
        this.frameTimeStandardDeviation = frameTimeStandardDeviation;
        this.frameTimeWarmMillis = frameTimeWarmMillis;
        this.frameTimeWarmStandardDeviation = frameTimeWarmStandardDeviation;
        this.trackingTimeMillis = trackingTimeMillis;
        this.engineTimeMillis = engineTimeMillis;
        this.scriptTimeMillis = scriptTimeMillis;
        this.badFrames = badFrames;
        this.firstFrameMillis = firstFrameMillis;
        this.startFrameRatio = startFrameRatio;
        this.loadTimeMillis = loadTimeMillis;
        this.loadTimeAndFiveFramesMillis = loadTimeAndFiveFramesMillis;
        this.loadTimeAndTwentyFramesMillis = loadTimeAndTwentyFramesMillis;
        this.unloadTimeMillis = unloadTimeMillis;
        this.gpuTimeMillis = gpuTimeMillis;
        this.gpuTimeWarmMillis = gpuTimeWarmMillis;
        this.fps = fps;
        this.fpsWarm = fpsWarm;
        this.timestamp = timestamp;
    }

    @Override
    public final long getTimestamp() {
        return timestamp;
    }
}
