package com.belrorix.camerakit.internal;

import unnamed.*;

/** A lite message without fields that {@link DefaultExtensionRegistry2} builds (another sense than {@link ExtensionRegistryHolder}, the holder of protobuf's registry class). */
public final class ExtensionRegistryHolder2 extends GeneratedLiteMessage {
    private static final ExtensionRegistryHolder2 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        ExtensionRegistryHolder2 instance = new ExtensionRegistryHolder2();
        DEFAULT_INSTANCE = instance;
        GeneratedLiteMessage.a(ExtensionRegistryHolder2.class, instance);
    }

    public static ExtensionRegistryHolder2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object a(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ExtensionRegistryHolder2();
            case NEW_BUILDER:
                return new DefaultExtensionRegistry2();
            case BUILD_MESSAGE_INFO:
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ExtensionRegistryHolder2.class) {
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
