/*
 * Protocol-buffers lite message reporting performance for one lens: a base event, the lens id, a
 * recording flag and 18 double metrics, with field numbers 1 to 21. dynamicMethod is the entry
 * point the GeneratedMessageLite runtime uses to get schema info, create instances and builders,
 * fetch the default instance or lazily build the parser. The static block registers the default
 * instance, and the Builder and parser both start from it. The field-number constants, the fields
 * and the names passed in BUILD_MESSAGE_INFO must stay in step when a metric is added.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensPerformanceMetrics extends GeneratedMessageLite<LensPerformanceMetrics, LensPerformanceMetrics.Builder> implements ExtendedSpec {
    public static final LensPerformanceMetrics DEFAULT_INSTANCE;
    /**
     * Each constant is the wire tag of one field; the metric constants below run from 2 to 21
     * without gaps.
     */
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int LENS_BAD_FRAMES_FIELD_NUMBER = 9;
    public static final int LENS_ENGINE_TIME_MS_FIELD_NUMBER = 7;
    public static final int LENS_FIRST_FRAME_MS_FIELD_NUMBER = 10;
    public static final int LENS_FPS_FIELD_NUMBER = 18;
    public static final int LENS_FPS_WARM_FIELD_NUMBER = 19;
    public static final int LENS_FRAME_TIME_MS_FIELD_NUMBER = 4;
    public static final int LENS_FRAME_TIME_WARM_MS_FIELD_NUMBER = 5;
    public static final int LENS_GPU_TIME_MS_FIELD_NUMBER = 16;
    public static final int LENS_GPU_TIME_WARM_MS_FIELD_NUMBER = 17;
    public static final int LENS_ID_FIELD_NUMBER = 2;
    public static final int LENS_LOAD_TIME_AND_FIVE_FRAMES_MS_FIELD_NUMBER = 20;
    public static final int LENS_LOAD_TIME_AND_TWENTY_FRAMES_MS_FIELD_NUMBER = 21;
    public static final int LENS_LOAD_TIME_MS_FIELD_NUMBER = 12;
    public static final int LENS_SCRIPT_TIME_MS_FIELD_NUMBER = 8;
    public static final int LENS_START_FRAME_RATIO_FIELD_NUMBER = 11;
    public static final int LENS_STD_FRAME_TIME_MS_FIELD_NUMBER = 14;
    public static final int LENS_STD_FRAME_TIME_WARM_MS_FIELD_NUMBER = 15;
    public static final int LENS_TRACKING_TIME_MS_FIELD_NUMBER = 6;
    public static final int LENS_UNLOAD_TIME_MS_FIELD_NUMBER = 13;
    public static final int WITH_RECORDING_OCCURING_FIELD_NUMBER = 3;
    /**
     * Volatile so that the double-checked creation in GET_PARSER publishes a fully built parser to
     * other threads.
     */
    public static volatile Parser<LensPerformanceMetrics> PARSER;
    public double lensBadFrames_;
    public double lensEngineTimeMs_;
    public double lensFirstFrameMs_;
    public double lensFpsWarm_;
    public double lensFps_;
    public double lensFrameTimeMs_;
    public double lensFrameTimeWarmMs_;
    public double lensGpuTimeMs_;
    public double lensGpuTimeWarmMs_;
    public double lensLoadTimeAndFiveFramesMs_;
    public double lensLoadTimeAndTwentyFramesMs_;
    public double lensLoadTimeMs_;
    public double lensScriptTimeMs_;
    public double lensStartFrameRatio_;
    public double lensStdFrameTimeMs_;
    public double lensStdFrameTimeWarmMs_;
    public double lensTrackingTimeMs_;
    public double lensUnloadTimeMs_;
    public boolean withRecordingOccuring_;
    public CameraKitEventBase cameraKitEventBase_;
    /**
     * Starts non-null, so reading the id before any value is set gives an empty string rather than
     * null.
     */
    public String lensId_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<LensPerformanceMetrics, Builder> implements ExtendedSpec {

        public Builder() {
            // The builder copies from DEFAULT_INSTANCE, which must already be set by the static
            // block.
            super(LensPerformanceMetrics.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO:
                // Names appear in field-number order, so index k holds field k+1:
                // cameraKitEventBase_ is field 1 at index 0, and lensFps_ is field 18 at index 17.
                Object[] objArr = {"cameraKitEventBase_", "lensId_", "withRecordingOccuring_", "lensFrameTimeMs_", "lensFrameTimeWarmMs_", "lensTrackingTimeMs_", "lensEngineTimeMs_", "lensScriptTimeMs_", "lensBadFrames_", "lensFirstFrameMs_", "lensStartFrameRatio_", "lensLoadTimeMs_", "lensUnloadTimeMs_", "lensStdFrameTimeMs_", "lensStdFrameTimeWarmMs_", "lensGpuTimeMs_", "lensGpuTimeWarmMs_", "lensFps_", "lensFpsWarm_", "lensLoadTimeAndFiveFramesMs_", "lensLoadTimeAndTwentyFramesMs_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case NEW_MUTABLE_INSTANCE:
                return new LensPerformanceMetrics();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LensPerformanceMetrics> messageParser = PARSER;
                if (messageParser == null) {
                    // The re-read inside the lock stops two threads from both creating a parser;
                    // only the first one is stored.
                    synchronized (LensPerformanceMetrics.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // The message always reports as initialized, and the SET case stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any MethodToInvoke value not handled above is rejected.
                throw new UnsupportedOperationException();
        }
    }

    static {
        // DEFAULT_INSTANCE is assigned before it is registered, so both lookup paths return the
        // same object.
        LensPerformanceMetrics lensPerformanceMetrics = new LensPerformanceMetrics();
        DEFAULT_INSTANCE = lensPerformanceMetrics;
        GeneratedMessageLite.defaultInstanceMap.put(LensPerformanceMetrics.class, lensPerformanceMetrics);
    }
}
