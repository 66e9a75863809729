package com.belrorix.camerakit.internal;

/** A message with no fields that stands for the default extension registry. */
public final class DefaultExtensionRegistryProto extends GeneratedLiteMessage {
    private static final DefaultExtensionRegistryProto DEFAULT_INSTANCE;
    private static volatile LiteMessageParser PARSER;

    static {
        DefaultExtensionRegistryProto instance = new DefaultExtensionRegistryProto();
        DEFAULT_INSTANCE = instance;
        GeneratedLiteMessage.a(DefaultExtensionRegistryProto.class, instance);
    }

    public static DefaultExtensionRegistryProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object a(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DefaultExtensionRegistryProto();
            case NEW_BUILDER:
                return new DefaultExtensionRegistry();
            case BUILD_MESSAGE_INFO:
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                LiteMessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (DefaultExtensionRegistryProto.class) {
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
