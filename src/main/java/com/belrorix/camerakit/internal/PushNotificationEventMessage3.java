/*
 * Lite message with one field, pushNotificationEvent_ (field 1), which starts as null. The static
 * block creates and registers the single default instance with GeneratedLiteMessage. The method a
 * dispatches on MessageMethod to return a new instance, a DefaultMessageParser2 as the builder,
 * the encoded field info, the default instance or a parser. The parser is built once on first
 * request.
 */
package com.belrorix.camerakit.internal;

public final class PushNotificationEventMessage3 extends GeneratedLiteMessage {
    private static volatile LiteMessageParser PARSER;
    private static final PushNotificationEventMessage3 DEFAULT_INSTANCE;
    public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER = 1;
    private PushNotificationEvent pushNotificationEvent_;

    static {
        PushNotificationEventMessage3 defaultInstance = new PushNotificationEventMessage3();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedLiteMessage.a(PushNotificationEventMessage3.class, defaultInstance);
    }

    @Override
    public final Object a(MessageMethod methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new PushNotificationEventMessage3();
            case NEW_BUILDER:
                // The builder for this message is a DefaultMessageParser2.
                return new DefaultMessageParser2();
            case BUILD_MESSAGE_INFO:
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"pushNotificationEvent_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile field is read without the lock first, then
                // rechecked under the class lock so that concurrent callers share one parser.
                LiteMessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (PushNotificationEventMessage3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceLiteParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, and the set call returns null, so nothing is stored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static PushNotificationEventMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
