/*
 * Protobuf-lite message reporting one lens's performance: a nested CameraKitEventBase, the lens
 * id, and six double measures covering average and standard deviation of frame processing time in
 * milliseconds, view, recording and apply-delay times in seconds, and average frames per second.
 * dynamicMethod answers each runtime request, and the static block registers DEFAULT_INSTANCE,
 * which every Builder copies, so it must run first.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensPerformanceEvent extends GeneratedMessageLite<LensPerformanceEvent, LensPerformanceEvent.Builder> implements LensPerformanceEventOrBuilder {
    public static final LensPerformanceEvent DEFAULT_INSTANCE;
    /**
     * Field numbers are declared alphabetically rather than in number order; the eight numbers 1
     * through 8 are each used once.
     */
    public static final int APPLY_DELAY_SEC_FIELD_NUMBER = 7;
    public static final int AVG_FPS_FIELD_NUMBER = 8;
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int LENS_FRAME_PROCESSING_TIME_MS_AVG_FIELD_NUMBER = 3;
    public static final int LENS_FRAME_PROCESSING_TIME_MS_STD_FIELD_NUMBER = 4;
    public static final int LENS_ID_FIELD_NUMBER = 2;
    public static volatile Parser<LensPerformanceEvent> PARSER;
    public static final int RECORDING_TIME_SEC_FIELD_NUMBER = 6;
    public static final int VIEW_TIME_SEC_FIELD_NUMBER = 5;
    public double applyDelaySec_;
    public double avgFps_;
    /**
     * Stays null until set, while lensId_ starts as a non-null string.
     */
    public CameraKitEventBase cameraKitEventBase_;
    public double lensFrameProcessingTimeMsAvg_;
    public double lensFrameProcessingTimeMsStd_;
    public double recordingTimeSec_;
    public double viewTimeSec_;
    public String lensId_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<LensPerformanceEvent, Builder> implements LensPerformanceEventOrBuilder {
        public Builder() {
            super(LensPerformanceEvent.DEFAULT_INSTANCE);
        }
    }

    static {
        DEFAULT_INSTANCE = new LensPerformanceEvent();
        GeneratedMessageLite.defaultInstanceMap.put(LensPerformanceEvent.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LensPerformanceEvent();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Names are listed in field-number order, cameraKitEventBase_ as 1 through avgFps_
                // as 8, matching the constants above; reordering them would attach values to the
                // wrong field numbers.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"cameraKitEventBase_", "lensId_", "lensFrameProcessingTimeMsAvg_", "lensFrameProcessingTimeMsStd_", "viewTimeSec_", "recordingTimeSec_", "applyDelaySec_", "avgFps_"});
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returning 1 marks the message as always initialized, as no field is required, so
                // nothing is memoized by the SET request.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The local copy avoids a second volatile read, and the check repeated inside the
                // lock means racing threads build only one parser.
                Parser<LensPerformanceEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (LensPerformanceEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
