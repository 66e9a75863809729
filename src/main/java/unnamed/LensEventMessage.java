/*
 * Lite generated message with two fields: an event base as field 1 and a lens id string as field
 * 2, which starts empty. All framework operations go through dynamicMethod, which creates
 * instances, builders and message info and lazily creates one shared parser. The static block
 * registers DEFAULT_INSTANCE in defaultInstanceMap when the class loads, so the default instance
 * is found by class from then on.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensEventMessage extends GeneratedMessageLite<LensEventMessage, LensEventMessage.Builder> implements EventMarker3 {
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final LensEventMessage DEFAULT_INSTANCE = new LensEventMessage();
    public static final int LENS_ID_FIELD_NUMBER = 2;
    public static volatile MessageParser<LensEventMessage> PARSER;
    public CameraKitEventBase cameraKitEventBase_;
    public String lensId_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<LensEventMessage, LensEventMessage.Builder> implements EventMarker3 {
        public Builder() {
            super(LensEventMessage.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LensEventMessage();
            case BUILD_MESSAGE_INFO:
                // Lists the fields by their Java field names in declaration order for the message
                // info.
                Object[] fields = new Object[]{"cameraKitEventBase_", "lensId_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            case NEW_BUILDER:
                return new LensEventMessage.Builder();
            case GET_PARSER:
                // Double-checked locking: PARSER is volatile and read once without the lock, then
                // rechecked inside it, so only one parser is created and published.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LensEventMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1, meaning initialized; setting the memoized value is a no-op returning
                // null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                break;
        }
        // Any method value not handled above is unsupported.
        throw new UnsupportedOperationException();
    }

    static {
        defaultInstanceMap.put(LensEventMessage.class, DEFAULT_INSTANCE);
    }
}
