package com.belrorix.camerakit.internal;

/** A lite message without fields; DefaultSchemaMessage2 builds it. */
public final class SchemaMessage extends GeneratedLiteMessage {
    private static final SchemaMessage DEFAULT_INSTANCE;
    private static volatile LiteMessageParser PARSER;

    static {
        SchemaMessage instance = new SchemaMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedLiteMessage.a(SchemaMessage.class, instance);
    }

    public static SchemaMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** Same as {@link #getDefaultInstance}. */
    public static SchemaMessage h() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object a(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SchemaMessage();
            case NEW_BUILDER:
                return new DefaultSchemaMessage2();
            case BUILD_MESSAGE_INFO:
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                LiteMessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SchemaMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceLiteParser(DEFAULT_INSTANCE);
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
