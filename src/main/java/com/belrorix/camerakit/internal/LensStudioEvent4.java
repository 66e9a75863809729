/*
 * Protobuf-lite message holding an AppSessionEvent base at field 1 and an int source at field 2.
 * It answers the runtime's dynamicMethod requests with the shared default instance, a builder and
 * a parser built on first use.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensStudioEvent4 extends GeneratedMessageLite {
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    public static final int SOURCE_FIELD_NUMBER = 2;
    private AppSessionEvent lensStudioEventBase_;
    private int source_;
    /**
     * Declared before the static block so that registerDefaultInstance receives this object rather
     * than null.
     */
    private static final LensStudioEvent4 DEFAULT_INSTANCE = new LensStudioEvent4();

    static {
        GeneratedMessageLite.registerDefaultInstance(LensStudioEvent4.class, DEFAULT_INSTANCE);
    }

    public final Object dynamicMethod(MethodType l) {
        switch (l) {
            case NEW_MUTABLE_INSTANCE:
                return new LensStudioEvent4();
            case NEW_BUILDER:
                return new LensStudioEvent4Builder();
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"lensStudioEventBase_", "source_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser messageParser = PARSER;
                // Fast path that skips the lock once PARSER is set. The volatile read sees a fully
                // built parser.
                if (messageParser != null) {
                    return messageParser;
                }
                synchronized (LensStudioEvent4.class) {
                    // Read again under the lock so that only the first thread to arrive creates
                    // the parser and later threads return it.
                    MessageParser messageParser2 = PARSER;
                    if (messageParser2 == null) {
                        messageParser2 = new MessageHolder(DEFAULT_INSTANCE);
                        PARSER = messageParser2;
                    }
                    return messageParser2;
                }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports initialized unconditionally, since no field here is checked.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static LensStudioEvent4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
