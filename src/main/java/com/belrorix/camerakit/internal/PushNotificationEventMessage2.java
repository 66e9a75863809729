/*
 * Lite generated message with a single field, pushNotificationEvent_, at field number 1. Its
 * static block builds and registers the default instance, and a() serves the default instance, new
 * instances, builders, message info and the parser from it.
 */
package com.belrorix.camerakit.internal;

public final class PushNotificationEventMessage2 extends GeneratedLiteMessage {
    private static final PushNotificationEventMessage2 DEFAULT_INSTANCE;
    private static volatile LiteMessageParser PARSER;
    public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER = 1;
    private PushNotificationEvent pushNotificationEvent_;

    public static PushNotificationEventMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object a(MessageMethod method) {
        // Each MessageMethod maps to one fixed result; unlisted values throw
        // UnsupportedOperationException.
        switch (method) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case NEW_MUTABLE_INSTANCE:
                return new PushNotificationEventMessage2();

            case NEW_BUILDER:
                return new PushNotificationEventBuilder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"pushNotificationEvent_"};
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER ensures one parser is built even
                // when several threads ask at once.
                LiteMessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (PushNotificationEventMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceLiteParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized; the set request is ignored.
                return (byte)1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        PushNotificationEventMessage2 defaultInstance = new PushNotificationEventMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedLiteMessage.a(PushNotificationEventMessage2.class, defaultInstance);
    }
}
