package com.belrorix.camerakit.internal;

import unnamed.*;

/** A lite message without fields that {@link PrimaryMessageSchema} builds. */
public final class PrimaryMessage extends GeneratedLiteMessage {
    private static final PrimaryMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        PrimaryMessage instance = new PrimaryMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedLiteMessage.a(PrimaryMessage.class, instance);
    }

    public static PrimaryMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object a(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PrimaryMessage();
            case NEW_BUILDER:
                return new PrimaryMessageSchema();
            case BUILD_MESSAGE_INFO:
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (PrimaryMessage.class) {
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
