/*
 * Message type on the GeneratedMessageLite base with one nested AppSessionEvent field,
 * lensStudioEventBase_, at field number 1. dynamicMethod switches on a MethodType to create a
 * fresh instance or ConfigDefaultsAdapter builder, describe the schema, return the shared default
 * instance, or build the parser once. Unlike its siblings it takes MethodType instead of
 * MethodToInvoke.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensStudioEvent8 extends GeneratedMessageLite<LensStudioEvent8, ConfigDefaultsAdapter> {
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    /**
     * Filled lazily by GET_PARSER; volatile so the read outside the lock sees a fully built
     * parser.
     */
    private static volatile MessageParser<LensStudioEvent8> PARSER;
    private static final LensStudioEvent8 DEFAULT_INSTANCE = new LensStudioEvent8();
    private AppSessionEvent lensStudioEventBase_;

    public static LensStudioEvent8 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Object dynamicMethod(MethodType methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new LensStudioEvent8();
            case NEW_BUILDER:
                return new ConfigDefaultsAdapter();
            case BUILD_MESSAGE_INFO:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"lensStudioEventBase_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                MessageParser<LensStudioEvent8> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LensStudioEvent8.class) {
                        // Reads again under the class lock so concurrent callers create only one
                        // parser.
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Initialization is always reported as done, and the SET request below is ignored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other operation kind is rejected.
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.a(LensStudioEvent8.class, DEFAULT_INSTANCE);
    }
}
