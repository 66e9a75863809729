package com.belrorix.camerakit.internal;

import unnamed.*;

/** A lite message without fields that {@link EmptyBuilder2} builds (another sense than {@link EmptyMessage2}, a message of the full base with its own builder). */
public final class EmptyMessage4 extends GeneratedLiteMessage {
    private static final EmptyMessage4 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        EmptyMessage4 instance = new EmptyMessage4();
        DEFAULT_INSTANCE = instance;
        GeneratedLiteMessage.a(EmptyMessage4.class, instance);
    }

    public static EmptyMessage4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object a(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EmptyMessage4();
            case NEW_BUILDER:
                return new EmptyBuilder2();
            case BUILD_MESSAGE_INFO:
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage4.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
