/*
 * Generated lite protobuf message with no fields. dynamicMethod answers the runtime's requests for
 * new instances, builders, metadata, the default instance and a parser, and the static block
 * registers the default instance at class load.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/**
 * An empty message.
 */
public final class EmptyMessage extends GeneratedMessageLite {

    private static final EmptyMessage DEFAULT_INSTANCE;

    public final Object dynamicMethod(MethodType methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new EmptyMessage();
            case NEW_BUILDER:
                return new EmptyMessageBuilder();
            case BUILD_MESSAGE_INFO:
                // Passes null instead of a field-name array, since the message declares no fields.
                return new RawMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Creates the parser at most once across threads: the volatile read skips locking
                // after the first call, and the second null check inside the lock stops a racing
                // thread from replacing it.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // Reports 1 on every call; the SET case ignores its input and returns null.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage.class, DEFAULT_INSTANCE = new EmptyMessage());
    }

    public static EmptyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile MessageParser PARSER;
}
