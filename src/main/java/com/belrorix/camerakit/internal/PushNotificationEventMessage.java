/*
 * Lite message with one field, pushNotificationEvent_, whose field number is 1. The static block
 * creates the single default instance and passes it, with the class, to GeneratedMessageLite.a
 * before any other use. dynamicMethod then answers each MethodToInvoke request by returning a new
 * instance, the default instance, message info or a shared parser.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class PushNotificationEventMessage extends GeneratedMessageLite {
    private static final PushNotificationEventMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER = 1;
    private PushNotificationEvent pushNotificationEvent_;

    static {
        PushNotificationEventMessage pushNotificationEventMessage = new PushNotificationEventMessage();
        DEFAULT_INSTANCE = pushNotificationEventMessage;
        GeneratedMessageLite.a(PushNotificationEventMessage.class, pushNotificationEventMessage);
    }

    public static PushNotificationEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PushNotificationEventMessage();
            case NEW_BUILDER:
                return new EmptyMessage2();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"pushNotificationEvent_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile PARSER lets a thread skip the lock once the
                // parser exists, and the second read inside the lock stops two threads from each
                // creating a MessageHolder.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (PushNotificationEventMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as initialized every time; the matching setter returns null
                // and stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
