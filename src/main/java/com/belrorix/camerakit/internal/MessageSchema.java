package com.belrorix.camerakit.internal;

/** A lite message without fields; DefaultMessageSchema builds it. */
public final class MessageSchema extends m04 {
    private static final MessageSchema DEFAULT_INSTANCE;
    private static volatile hl6 PARSER;

    static {
        MessageSchema instance = new MessageSchema();
        DEFAULT_INSTANCE = instance;
        m04.a(MessageSchema.class, instance);
    }

    public static MessageSchema getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object a(l04 method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MessageSchema();
            case NEW_BUILDER:
                return new DefaultMessageSchema();
            case BUILD_MESSAGE_INFO:
                return new rw6(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                hl6 parser = PARSER;
                if (parser == null) {
                    synchronized (MessageSchema.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new k04(DEFAULT_INSTANCE);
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
