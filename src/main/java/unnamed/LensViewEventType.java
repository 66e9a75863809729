/*
 * Message type for a lens view event with three fields: a nested event base, a lens id string and
 * a view time in seconds. Generic operations are routed through dynamicMethod, which returns a
 * fresh instance, a builder, the shared default instance, a lazily created parser or schema info
 * listing the field names. The static initializer creates the default instance and registers it in
 * the shared defaultInstanceMap, and the builder and parser both start from it.
 */
package unnamed;

import com.belrorix.camerakit.internal.MessageSchemaInfo;

public final class LensViewEventType extends LiteMessage<LensViewEventType, LensViewEventType.Builder> implements LensViewEventTypeOrBuilder {
    /**
     * Field numbers 1 to 3 follow the order of the field names given to MessageSchemaInfo.
     */
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final LensViewEventType DEFAULT_INSTANCE;
    public static final int LENS_ID_FIELD_NUMBER = 2;
    public static volatile MessageParser<LensViewEventType> PARSER = null;
    public static final int VIEW_TIME_SEC_FIELD_NUMBER = 3;
    public CameraKitEventBase cameraKitEventBase_;
    public String lensId_ = "";
    public double viewTimeSec_;

    @Override
    public final Object dynamicMethod(LiteMessage.Operation method) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // The memoized check always answers 1, meaning initialized, and the matching set
                // operation stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"cameraKitEventBase_", "lensId_", "viewTimeSec_"});
            case NEW_MUTABLE_INSTANCE:
                return new LensViewEventType();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // PARSER is volatile, so a parser written by one thread is seen by others; the
                // second read inside the lock stops two threads from each installing one.
                MessageParser<LensViewEventType> parser = PARSER;
                if (parser == null) {
                    synchronized (LensViewEventType.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any operation not handled above throws UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends LiteMessage.GeneratedBuilder<LensViewEventType, Builder> implements LensViewEventTypeOrBuilder {
        public Builder() {
            super(LensViewEventType.DEFAULT_INSTANCE);
        }
    }

    static {
        // DEFAULT_INSTANCE has to be set here before any Builder or parser is made, because both
        // read it.
        LensViewEventType defaultInstance = new LensViewEventType();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.defaultInstanceMap.put(LensViewEventType.class, defaultInstance);
    }
}
