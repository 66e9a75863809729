/*
 * Lite generated message with one field, pushNotificationEvent_, numbered 1. The static block
 * registers DEFAULT_INSTANCE in GeneratedMessageLite.defaultInstanceMap. The runtime reaches the
 * rest through dynamicMethod, which answers each MethodToInvoke with schema info naming the field,
 * fresh instances and builders, the shared default instance, or a parser created once on demand.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class PushNotification extends GeneratedMessageLite<PushNotification, PushNotification.Builder> implements PushNotificationOrBuilder {
    public static final PushNotification DEFAULT_INSTANCE = new PushNotification();
    public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER = 1;
    public static volatile MessageParser<PushNotification> PARSER;
    public PushNotificationEvent3 pushNotificationEvent_;

    static {
        GeneratedMessageLite.defaultInstanceMap.put(PushNotification.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedBuilder<PushNotification, Builder> implements PushNotificationOrBuilder {
        public Builder() {
            // Each builder starts from DEFAULT_INSTANCE.
            super(PushNotification.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports 1 for the memoized-initialized query every time, and the matching set
                // request changes nothing.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"pushNotificationEvent_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case NEW_MUTABLE_INSTANCE:
                return new PushNotification();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The volatile PARSER is read once without the lock, then checked again under the
                // class lock, so concurrent first calls create only one DefaultInstanceParser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (PushNotification.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
