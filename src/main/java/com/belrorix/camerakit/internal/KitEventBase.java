/*
 * Lite protocol-buffer message with one field, kitEventBase_, at field number 1. The message
 * runtime works it through dynamicMethod, asking for new instances, builders, the field layout,
 * the default instance and the parser. The default instance is registered when the class loads.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class KitEventBase extends GeneratedMessageLite {
    public static final int KIT_EVENT_BASE_FIELD_NUMBER = 1;
    private static final KitEventBase DEFAULT_INSTANCE = new KitEventBase();
    /**
     * Created lazily in dynamicMethod. It is volatile so the double-checked locking there
     * publishes a fully built parser.
     */
    private static volatile MessageParser PARSER;
    private CameraKitEventBase kitEventBase_;

    static {
        // Registers the default instance at class load, so the runtime can find it before any
        // message is built or parsed.
        GeneratedMessageLite.registerDefaultInstance(KitEventBase.class, DEFAULT_INSTANCE);
    }

    public static KitEventBase getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke messageMethod) {
        switch (messageMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new KitEventBase();
            case NEW_BUILDER:
                return new KitEventBaseBuilder();
            case BUILD_MESSAGE_INFO: {
                // Names the single backing field that the runtime reads and writes reflectively.
                Object[] os = {"kitEventBase_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", os);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Reads without a lock first, then checks again under the class lock. Concurrent first
            // calls therefore create and store a single parser.
            case GET_PARSER: {
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (KitEventBase.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            }
            // Always reports the message as initialized; the matching SET request stores nothing.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            // Any other method kind is rejected.
            default:
                throw new UnsupportedOperationException();
        }
    }
}
