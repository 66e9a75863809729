/*
 * Lite protocol-buffer message with a single field, miniServerEventBase_, at field number 1. The
 * message runtime asks dynamicMethod for instances, builders, the field layout, the default
 * instance and a parser. The default instance is registered when the class loads, and the parser
 * is created once on first request.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class MiniServerEvent extends GeneratedMessageLite {
    public static final int MINI_SERVER_EVENT_BASE_FIELD_NUMBER = 1;
    private static final MiniServerEvent DEFAULT_INSTANCE = new MiniServerEvent();
    /**
     * Volatile so that a parser built inside the synchronized block is seen fully by threads
     * reading it without the lock.
     */
    private static volatile MessageParser PARSER;
    private CognacSessionInfoMessage miniServerEventBase_;

    static {
        // Registering at class load makes the default instance available to the runtime before any
        // parse.
        GeneratedMessageLite.registerDefaultInstance(MiniServerEvent.class, DEFAULT_INSTANCE);
    }

    public static MiniServerEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Object dynamicMethod(MethodType messageMethod) {
        switch (messageMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new MiniServerEvent();
            case NEW_BUILDER:
                return new MiniServerEventBuilder();
            case BUILD_MESSAGE_INFO: {
                // Names the single backing field that the runtime accesses when building message
                // info.
                Object[] os = {"miniServerEventBase_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", os);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Double-checked locking: a null read leads to a recheck under the class lock. Only
            // one DefaultInstanceParser is stored, even under concurrent first calls.
            case GET_PARSER: {
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (MiniServerEvent.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            }
            // Initialization is always reported as done (1); the SET request returns null and
            // changes nothing.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            // Method kinds not listed above throw UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException();
        }
    }
}
