/*
 * Lite protocol message with a single field, pushNotificationEvent_, field number 1, which plugs
 * into the generated-message runtime through dynamicMethod. The static block creates and registers
 * a shared default instance. dynamicMethod hands out new instances, builders, the message-info
 * description, the default instance or a lazily made parser, whichever the runtime asks for.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class PushNotificationMessage4 extends GeneratedMessageLite {
    private static final PushNotificationMessage4 DEFAULT_INSTANCE;
    public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER = null;
    private PushNotificationEvent pushNotificationEvent_;

    static {
        PushNotificationMessage4 defaultInstance = new PushNotificationMessage4();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PushNotificationMessage4.class, defaultInstance);
    }

    public static PushNotificationMessage4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Object dynamicMethod(MethodType methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new PushNotificationMessage4();
            case NEW_BUILDER:
                return new PushNotificationBuilder();
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"pushNotificationEvent_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again inside it, so only one parser is ever created and published.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (PushNotificationMessage4.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as always initialized; the matching set request is a no-op.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
