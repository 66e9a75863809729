package com.belrorix.camerakit.internal;

import unnamed.*;

/** A lite message without fields that {@link DefaultMessageBuilder} builds (another sense than {@link DefaultMessage}, a MessageBase2). */
public final class DefaultMessage4 extends GeneratedLiteMessage {
    private static final DefaultMessage4 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        DefaultMessage4 instance = new DefaultMessage4();
        DEFAULT_INSTANCE = instance;
        GeneratedLiteMessage.a(DefaultMessage4.class, instance);
    }

    public static DefaultMessage4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object a(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DefaultMessage4();
            case NEW_BUILDER:
                return new DefaultMessageBuilder();
            case BUILD_MESSAGE_INFO:
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (DefaultMessage4.class) {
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
