package unnamed;

import com.belrorix.camerakit.internal.*;

public final class EmptyProtoMessage extends GeneratedMessageLite<EmptyProtoMessage, EmptyProtoMessage.Builder> implements MessageOrBuilder3 {
    public static volatile Parser<EmptyProtoMessage> PARSER;
    public static final EmptyProtoMessage DEFAULT_INSTANCE;

    public static final class Builder extends GeneratedMessageLite.Builder<EmptyProtoMessage, EmptyProtoMessage.Builder> implements MessageOrBuilder3 {
        public Builder() {
            super(EmptyProtoMessage.DEFAULT_INSTANCE);
        }
    }

    static {
        EmptyProtoMessage defaultInstance = new EmptyProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.defaultInstanceMap.put(EmptyProtoMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
        // Dispatches on the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new EmptyProtoMessage();
            case 4:
                return new EmptyProtoMessage.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<EmptyProtoMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyProtoMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
