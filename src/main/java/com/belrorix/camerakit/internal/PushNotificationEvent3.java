/*
 * A lite message type with one message field, number 1. dynamicMethod answers the runtime's
 * requests for a new instance, a builder, schema info, the default instance and the parser. The
 * static block registers the default instance when the class loads.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class PushNotificationEvent3 extends GeneratedMessageLite {
    public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER = 1;
    private static final PushNotificationEvent3 DEFAULT_INSTANCE = new PushNotificationEvent3();
    private static volatile MessageParser PARSER;
    private PushNotificationEvent pushNotificationEvent_;

    public final Object dynamicMethod(MethodType methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new PushNotificationEvent3();
            case NEW_BUILDER:
                return new PushEventBuilder();
            case BUILD_MESSAGE_INFO:
                // Names the single field pushNotificationEvent_ for the schema description.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"pushNotificationEvent_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER creates one shared parser lazily,
                // even when calls run at the same time.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (PushNotificationEvent3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns the constant 1 for the memoized initialization state. The matching set
                // request stores nothing and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static PushNotificationEvent3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PushNotificationEvent3.class, DEFAULT_INSTANCE);
    }
}
