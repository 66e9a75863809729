package com.belrorix.camerakit.internal;

/** A lite message without fields, held as a field of other messages. */
public final class StoryKitEventBase extends GeneratedLiteMessage {
    private static final StoryKitEventBase DEFAULT_INSTANCE;
    private static volatile LiteMessageParser PARSER;

    static {
        StoryKitEventBase instance = new StoryKitEventBase();
        DEFAULT_INSTANCE = instance;
        GeneratedLiteMessage.a(StoryKitEventBase.class, instance);
    }

    public static StoryKitEventBase getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object a(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new StoryKitEventBase();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                LiteMessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (StoryKitEventBase.class) {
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

    /** Builds {@link StoryKitEventBase}. */
    public static final class Builder extends AbstractMessageParser {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
