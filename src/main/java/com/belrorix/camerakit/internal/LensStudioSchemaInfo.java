package com.belrorix.camerakit.internal;

/** A lite message without fields; DefaultLensStudioSchema builds it. */
public final class LensStudioSchemaInfo extends m04 {
    private static final LensStudioSchemaInfo DEFAULT_INSTANCE;
    private static volatile hl6 PARSER;

    static {
        LensStudioSchemaInfo instance = new LensStudioSchemaInfo();
        DEFAULT_INSTANCE = instance;
        m04.a(LensStudioSchemaInfo.class, instance);
    }

    public static LensStudioSchemaInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object a(l04 method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LensStudioSchemaInfo();
            case NEW_BUILDER:
                return new DefaultLensStudioSchema();
            case BUILD_MESSAGE_INFO:
                return new rw6(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                hl6 parser = PARSER;
                if (parser == null) {
                    synchronized (LensStudioSchemaInfo.class) {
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
