/*
 * Lite protobuf message wrapping one nested LensStudioEventBase at field number 1. Its static
 * block creates and registers the single default instance. dynamicMethod returns new instances,
 * the builder, schema info, that default, or a parser. The parser is a DefaultInstanceBasedParser
 * built lazily once.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensStudioEvent2 extends GeneratedMessageLite {

    private static final LensStudioEvent2 DEFAULT_INSTANCE;
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    /**
     * Stays null until set, because a message field has no default object here.
     */
    private LensStudioEventBase lensStudioEventBase_;
    private static volatile MessageParser PARSER;

    static {
        LensStudioEvent2 lensStudioEvent2 = new LensStudioEvent2();
        DEFAULT_INSTANCE = lensStudioEvent2;
        GeneratedMessageLite.registerDefaultInstance(LensStudioEvent2.class, lensStudioEvent2);
    }

    public final Object dynamicMethod(MethodType methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new LensStudioEvent2();
            case NEW_BUILDER:
                return new LensStudioEvent2Builder();
            case BUILD_MESSAGE_INFO:
                // The single name listed maps to field number 1.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"lensStudioEventBase_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser messageParser = PARSER;
                // Double-checked locking on the volatile PARSER field, so at most one parser is
                // published even under concurrent first calls.
                if (messageParser == null) {
                    synchronized (LensStudioEvent2.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1 (initialized) without inspecting the nested message.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static LensStudioEvent2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
