package com.belrorix.camerakit.internal;

/** A lite message without fields, the value of the string-keyed map entries of ProtoSchemaDefaults. */
public final class SchemaFactory2 extends GeneratedLiteMessage {
    private static final SchemaFactory2 DEFAULT_INSTANCE;
    private static volatile LiteMessageParser PARSER;

    static {
        SchemaFactory2 instance = new SchemaFactory2();
        DEFAULT_INSTANCE = instance;
        GeneratedLiteMessage.a(SchemaFactory2.class, instance);
    }

    public static SchemaFactory2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object a(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SchemaFactory2();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                LiteMessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SchemaFactory2.class) {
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

    /** Builds {@link SchemaFactory2}. */
    public static final class Builder extends GeneratedMessageBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
