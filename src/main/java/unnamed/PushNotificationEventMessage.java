/*
 * Message type with one field, pushNotificationEvent_, whose behaviour comes from dynamicMethod.
 * The base class requests operations by MethodToInvoke ordinal and gets back a default instance, a
 * builder, message info or a parser. The static initializer creates DEFAULT_INSTANCE and registers
 * it in defaultInstanceMap under this class, and Builder starts from that instance.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class PushNotificationEventMessage extends GeneratedMessageLite<PushNotificationEventMessage, PushNotificationEventMessage.Builder> implements FlowMarker {
    public static final PushNotificationEventMessage DEFAULT_INSTANCE;
    public static volatile MessageParser<PushNotificationEventMessage> PARSER = null;
    public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER = 1;
    public PushNotificationEvent3 pushNotificationEvent_;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
        switch (method.ordinal()) {
            case 0:
                // Ordinals 0 and 1 return the constant 1 and null, keeping no per-instance state.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"pushNotificationEvent_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new PushNotificationEventMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created once, lazily, with double-checked locking on the class and
                // the volatile PARSER field, and it builds from DEFAULT_INSTANCE.
                MessageParser<PushNotificationEventMessage> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (PushNotificationEventMessage.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                // Any ordinal beyond 6 throws UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PushNotificationEventMessage, Builder> implements FlowMarker {
        public Builder() {
            super(PushNotificationEventMessage.DEFAULT_INSTANCE);
        }
    }

    static {
        PushNotificationEventMessage pushNotificationEventMessage = new PushNotificationEventMessage();
        DEFAULT_INSTANCE = pushNotificationEventMessage;
        GeneratedMessageLite.defaultInstanceMap.put(PushNotificationEventMessage.class, pushNotificationEventMessage);
    }
}
