package com.belrorix.camerakit.internal;

import unnamed.*;

/** A lite message without fields that {@link DefaultMessageSource} builds (another sense than unnamed.DefaultRegistry, an extension registry). */
public final class DefaultRegistry extends GeneratedLiteMessage {
    private static final DefaultRegistry DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        DefaultRegistry instance = new DefaultRegistry();
        DEFAULT_INSTANCE = instance;
        GeneratedLiteMessage.a(DefaultRegistry.class, instance);
    }

    public static DefaultRegistry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object a(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DefaultRegistry();
            case NEW_BUILDER:
                return new DefaultMessageSource();
            case BUILD_MESSAGE_INFO:
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (DefaultRegistry.class) {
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
