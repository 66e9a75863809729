/*
 * A protocol buffer lite message for a recorded video event with three fields: an event base (1),
 * a user interaction value (2) and the video duration (3). The static block creates the default
 * instance and registers it in GeneratedMessageLite's map before any builder or parser uses it.
 * dynamicMethod is the single dispatch point the runtime calls to build, parse or describe the
 * message.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class RecordedVideoEvent extends
        GeneratedMessageLite<RecordedVideoEvent, RecordedVideoEvent.Builder> implements
        RecordedVideoEventOrBuilder {
    public static final int RECORDED_VIDEO_DURATION_FIELD_NUMBER = 3;
    public static final int SNAPCAMERA_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int SNAP_CAMERA_USER_INTERACTION_FIELD_NUMBER = 2;
    public static final RecordedVideoEvent DEFAULT_INSTANCE;
    public static volatile MessageParser<RecordedVideoEvent> PARSER;
    public double recordedVideoDuration_;
    public int snapCameraUserInteraction_;
    public SnapcameraEventBase snapcameraEventBase_;

    static {
        RecordedVideoEvent recordedVideoEvent = new RecordedVideoEvent();
        DEFAULT_INSTANCE = recordedVideoEvent;
        GeneratedMessageLite.defaultInstanceMap.put(RecordedVideoEvent.class, recordedVideoEvent);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<RecordedVideoEvent, RecordedVideoEvent.Builder> implements
            RecordedVideoEventOrBuilder {
        public Builder() {
            super(RecordedVideoEvent.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as always initialized. The matching set request is accepted
                // and ignored.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                // These names refer to the Java fields the runtime reads, so they must match the
                // declarations above.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"snapcameraEventBase_", "snapCameraUserInteraction_", "recordedVideoDuration_"});
            case NEW_MUTABLE_INSTANCE:
                return new RecordedVideoEvent();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile field is read once outside the lock and
                // again inside it, so racing threads create only one parser.
                MessageParser<RecordedVideoEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (RecordedVideoEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case NEW_BUILDER:
                return new Builder();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
