package com.belrorix.camerakit.internal;

/** A lite message without fields; DefaultExtensionRegistry3 builds it. */
public final class RegistryMessage extends m04 {
    private static final RegistryMessage DEFAULT_INSTANCE;
    private static volatile hl6 PARSER;

    static {
        RegistryMessage instance = new RegistryMessage();
        DEFAULT_INSTANCE = instance;
        m04.a(RegistryMessage.class, instance);
    }

    public static RegistryMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object a(l04 method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RegistryMessage();
            case NEW_BUILDER:
                return new DefaultExtensionRegistry3();
            case BUILD_MESSAGE_INFO:
                return new rw6(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                hl6 parser = PARSER;
                if (parser == null) {
                    synchronized (RegistryMessage.class) {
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
