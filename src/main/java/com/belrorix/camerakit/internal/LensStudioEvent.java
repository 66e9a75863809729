/*
 * A generated protobuf-lite message with a single field, lensStudioEventBase_, at field number 1.
 * The static initializer creates one default instance and registers it. dynamicMethod then answers
 * the runtime's requests with new instances, a builder, the layout description, the default
 * instance or a parser that is built lazily.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensStudioEvent extends GeneratedMessageLite {
    private static final LensStudioEvent DEFAULT_INSTANCE;
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER = null;
    private AppSessionEvent lensStudioEventBase_;

    public static LensStudioEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        LensStudioEvent defaultInstance = new LensStudioEvent();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering the default instance lets the protobuf runtime look it up by class.
        GeneratedMessageLite.registerDefaultInstance(LensStudioEvent.class, defaultInstance);
    }

    public final Object dynamicMethod(MethodType methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new LensStudioEvent();
            case NEW_BUILDER:
                return new LensStudioEventBuilder();
            case BUILD_MESSAGE_INFO:
                // The single field name is handed to RawMessageInfo together with the default
                // instance to describe the layout.
                Object[] objArr = {"lensStudioEventBase_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again inside it, so concurrent first calls build only one parser.
                if (parser == null) {
                    synchronized (LensStudioEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as initialized (1) without checking any fields.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // Nothing is memoized, so a set request does nothing and returns null.
                return null;
            default:
                // Any MethodType not listed is rejected.
                throw new UnsupportedOperationException();
        }
    }
}
