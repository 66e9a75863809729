package com.belrorix.camerakit.internal;

import unnamed.*;

/** A lite message without fields that {@link DefaultStoreBuilder} builds (another sense than {@link DefaultStore}, a builder). */
public final class DefaultStore2 extends GeneratedLiteMessage {
    private static final DefaultStore2 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        DefaultStore2 instance = new DefaultStore2();
        DEFAULT_INSTANCE = instance;
        GeneratedLiteMessage.a(DefaultStore2.class, instance);
    }

    public static DefaultStore2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object a(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DefaultStore2();
            case NEW_BUILDER:
                return new DefaultStoreBuilder();
            case BUILD_MESSAGE_INFO:
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (DefaultStore2.class) {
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
