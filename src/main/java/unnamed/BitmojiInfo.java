package unnamed;

import com.belrorix.camerakit.internal.*;

/** The Bitmoji of a user profile ({@link UserProfile2}), a lite message with no fields of its own here. */
public final class BitmojiInfo extends GeneratedMessageLite<BitmojiInfo, BitmojiInfo.Builder> {
    private static final BitmojiInfo DEFAULT_INSTANCE;
    private static volatile Parser2<BitmojiInfo> PARSER;

    static {
        BitmojiInfo defaultInstance = new BitmojiInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BitmojiInfo.class, defaultInstance);
    }

    public static BitmojiInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new BitmojiInfo();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser2<BitmojiInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.GeneratedBuilder<BitmojiInfo, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
