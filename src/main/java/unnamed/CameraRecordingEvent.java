/*
 * Protobuf-lite message for a camera recording event with five fields: an event base message, a
 * lens id string, camera and media type ints, and a recording time in seconds as a double.
 * dynamicMethod is the single entry point the GeneratedMessageLite runtime calls to create
 * instances and builders, describe the field layout, and reach the shared default instance and
 * parser. The static block registers the default instance so the runtime can find it by class.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class CameraRecordingEvent extends GeneratedMessageLite<CameraRecordingEvent, CameraRecordingEvent.Builder> implements CameraRecordingEventOrBuilder {
    /**
     * Field numbers 1 to 5 follow the order of the names listed in BUILD_MESSAGE_INFO.
     */
    public static final int CAMERA_FIELD_NUMBER = 3;
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final CameraRecordingEvent DEFAULT_INSTANCE = new CameraRecordingEvent();
    public static final int LENS_ID_FIELD_NUMBER = 2;
    public static final int MEDIA_TYPE_FIELD_NUMBER = 4;
    public static volatile Parser<CameraRecordingEvent> PARSER = null;
    public static final int RECORDING_TIME_SEC_FIELD_NUMBER = 5;
    public int camera_;
    public CameraKitEventBase cameraKitEventBase_;
    public int mediaType_;
    public double recordingTimeSec_;
    /**
     * Starts as an empty string rather than null, so an unset lens id reads as empty.
     */
    public String lensId_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<CameraRecordingEvent, Builder> implements CameraRecordingEventOrBuilder {
        public Builder() {
            super(CameraRecordingEvent.DEFAULT_INSTANCE);
        }
    }

    @Override // unnamed.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CameraRecordingEvent();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // The runtime resolves these names to fields by reflection, so renaming a field
                // breaks that mapping.
                Object[] objArr = new Object[]{"cameraKitEventBase_", "lensId_", "camera_", "mediaType_", "recordingTimeSec_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CameraRecordingEvent> parser = PARSER;
                // Double-checked locking. The volatile PARSER lets the unlocked read skip the lock
                // once a parser is set, and the second read inside the lock stops two threads from
                // each creating one.
                if (parser == null) {
                    synchronized (CameraRecordingEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, which is why the matching set request
                // has nothing to store.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs at class load after DEFAULT_INSTANCE has been assigned, because that field is
        // declared earlier.
        defaultInstanceMap.put(CameraRecordingEvent.class, DEFAULT_INSTANCE);
    }
}
