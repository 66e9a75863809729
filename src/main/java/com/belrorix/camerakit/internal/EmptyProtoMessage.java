package com.belrorix.camerakit.internal;

import unnamed.*;

public final class EmptyProtoMessage extends GeneratedLiteMessage {
    private static final EmptyProtoMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        EmptyProtoMessage messageLite = new EmptyProtoMessage();
        DEFAULT_INSTANCE = messageLite;
        GeneratedLiteMessage.a(EmptyProtoMessage.class, messageLite);
    }

    @Override
    public final Object a(MessageMethod methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new EmptyProtoMessage();
            case NEW_BUILDER:
                return new EmptyMessageBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = null;
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyProtoMessage.class) {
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

    public static EmptyProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
