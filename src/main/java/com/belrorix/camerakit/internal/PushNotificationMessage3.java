/*
 * Lite protocol buffer message with one field, a nested push notification event at field number 1.
 * A static initializer creates and registers the default instance when the class loads. The
 * protobuf runtime calls dynamicMethod with an operation code to get new instances, a
 * ProtoDefaultInstance builder, the field layout or the parser. The parser is built from the
 * default instance on first request and cached in a volatile field.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class PushNotificationMessage3 extends GeneratedMessageLite {
    private static final PushNotificationMessage3 DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked creation below publishes a fully built parser to every
     * thread that reads it.
     */
    private static volatile Parser PARSER;
    public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER = 1;
    private PushNotificationEvent pushNotificationEvent_;

    static {
        PushNotificationMessage3 pushNotificationMessage = new PushNotificationMessage3();
        DEFAULT_INSTANCE = pushNotificationMessage;
        // Registration lets the runtime find the default instance by class before any parse or
        // builder request arrives.
        GeneratedMessageLite.registerDefaultInstance(PushNotificationMessage3.class, pushNotificationMessage);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new PushNotificationMessage3();
            case NEW_BUILDER:
                // The builder type returned here must be the one bound to this message, or
                // builders would produce the wrong type.
                return new ProtoDefaultInstance();
            case BUILD_MESSAGE_INFO:
                // The single listed name must match the private field name, because the runtime
                // locates the field by that name.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"pushNotificationEvent_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser messageParser = PARSER;
                if (messageParser != null) {
                    return messageParser;
                }
                // Re-reading the field under the class lock means that when two threads race, only
                // the first creates the parser and the other reuses it.
                synchronized (PushNotificationMessage3.class) {
                    Parser messageParser2 = PARSER;
                    if (messageParser2 == null) {
                        messageParser2 = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = messageParser2;
                    }
                    return messageParser2;
                }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Answers 1, meaning initialized, on every call; the SET case stores nothing, so
                // no initialization state is memoized.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any operation code not handled above is rejected.
                throw new UnsupportedOperationException();
        }
    }

    public static PushNotificationMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
