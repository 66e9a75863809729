/*
 * Protobuf-lite message with one message-typed field, pushNotificationEvent_, which has field
 * number 1. dynamicMethod answers the runtime's requests for instances, builders, the field
 * layout, the default instance, and a parser created once on first request. The static block
 * registers the default instance under this class.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class PushNotificationEvent2 extends GeneratedMessageLite<PushNotificationEvent2, PushNotificationEvent2.PushNotificationEventBuilder> implements PushNotificationEventOrBuilder {
    public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER = 1;
    public static final PushNotificationEvent2 DEFAULT_INSTANCE;
    public static volatile Parser<PushNotificationEvent2> PARSER;
    static {
        PushNotificationEvent2 PushNotificationEventProto = new PushNotificationEvent2();
        DEFAULT_INSTANCE = PushNotificationEventProto;
        defaultInstanceMap.put(PushNotificationEvent2.class, PushNotificationEventProto);
    }
    /**
     * Null until it is set.
     */
    public PushNotificationEvent3 pushNotificationEvent_;

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PushNotificationEvent2();
            case NEW_BUILDER:
                return new PushNotificationEventBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"pushNotificationEvent_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER, so that concurrent first calls
                // share a single parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PushNotificationEvent2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, so initialization checks pass without inspecting the field.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class PushNotificationEventBuilder extends GeneratedMessageLite.Builder<PushNotificationEvent2, PushNotificationEventBuilder> implements PushNotificationEventOrBuilder {
        /**
         * Each builder starts from the shared default instance.
         */
        public PushNotificationEventBuilder() {
            super(PushNotificationEvent2.DEFAULT_INSTANCE);
        }
    }
}
