package unnamed;

import com.belrorix.camerakit.internal.*;

public final class PushNotificationEventMessage extends
        GeneratedMessageLite<PushNotificationEventMessage, PushNotificationEventMessage.Builder> implements
        PushNotificationEventMessageOrBuilder {
    public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER = 1;
    public static final PushNotificationEventMessage DEFAULT_INSTANCE;
    public static volatile MessageParser<PushNotificationEventMessage> PARSER;
    public PushNotificationEvent3 pushNotificationEvent_;

    static {
        PushNotificationEventMessage pushNotificationEventMessage = new PushNotificationEventMessage();
        DEFAULT_INSTANCE = pushNotificationEventMessage;
        GeneratedMessageLite.defaultInstanceMap.put(PushNotificationEventMessage.class, pushNotificationEventMessage);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<PushNotificationEventMessage, PushNotificationEventMessage.Builder> implements
            PushNotificationEventMessageOrBuilder {
        public Builder() {
            super(PushNotificationEventMessage.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"pushNotificationEvent_"});
            case NEW_MUTABLE_INSTANCE:
                return new PushNotificationEventMessage();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser<PushNotificationEventMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (PushNotificationEventMessage.class) {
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
