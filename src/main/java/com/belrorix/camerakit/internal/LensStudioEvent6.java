/*
 * Defines a lite message that holds a single nested AppSessionEvent as field 1. The static block
 * registers the default instance, and the dispatch method returns new instances, builders, field
 * info, the default instance, or a lazily built parser.
 */
package com.belrorix.camerakit.internal;

public final class LensStudioEvent6 extends GeneratedLiteMessage {
    private static final LensStudioEvent6 DEFAULT_INSTANCE;
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile LiteMessageParser PARSER = null;
    /**
     * No initializer sets this field, so it is null on the default instance and on each new
     * instance.
     */
    private AppSessionEvent lensStudioEventBase_;

    static {
        LensStudioEvent6 lensStudioEvent6 = new LensStudioEvent6();
        DEFAULT_INSTANCE = lensStudioEvent6;
        GeneratedLiteMessage.a(LensStudioEvent6.class, lensStudioEvent6);
    }

    @Override
    public final Object a(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LensStudioEvent6();
            case NEW_BUILDER:
                return new LensStudioEvent6Builder();
            case BUILD_MESSAGE_INFO:
                // The only entry, matching LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1.
                Object[] fieldNames = new Object[]{"lensStudioEventBase_"};
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                LiteMessageParser parser = PARSER;
                // The lock is taken only on the first call; later calls return the cached volatile
                // PARSER.
                if (parser == null) {
                    synchronized (LensStudioEvent6.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceLiteParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any MessageMethod without a case above fails here.
                throw new UnsupportedOperationException();
        }
    }

    public static LensStudioEvent6 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
