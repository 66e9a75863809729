/*
 * Message class with one nested event-base field, created and registered as a single default
 * instance at class load. dynamicMethod serves the framework's requests: new instances and
 * builders, the one-entry field layout, the default instance, and a parser created lazily from
 * that default instance.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensStudioEvent7 extends GeneratedMessageLite {
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    /**
     * Stays null until the first GET_PARSER call; volatile so other threads see the finished
     * parser.
     */
    private static volatile MessageParser PARSER;
    private static final LensStudioEvent7 DEFAULT_INSTANCE = new LensStudioEvent7();
    private LensStudioEventBase lensStudioEventBase_;

    static {
        GeneratedMessageLite.registerDefaultInstance(LensStudioEvent7.class, DEFAULT_INSTANCE);
    }

    public static LensStudioEvent7 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Object dynamicMethod(MethodType messageMethod) {
        switch (messageMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new LensStudioEvent7();
            case NEW_BUILDER:
                return new LensStudioEvent7Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] fields = {"lensStudioEventBase_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                MessageParser messageParser = PARSER;
                // The unlocked check first keeps later calls free of locking; the second check
                // under the class lock ensures racing threads create only one parser.
                if (messageParser == null) {
                    synchronized (LensStudioEvent7.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Constant 1 regardless of field contents; the setter case below records nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
