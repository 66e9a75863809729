/*
 * Protobuf-lite message with a single nested field, miniServerEventBase_ (field number 1).
 * dynamicMethod answers the runtime's requests for a new instance, a DefaultStatusLite builder,
 * schema info, the default instance or a parser. The static block creates DEFAULT_INSTANCE and
 * registers it through GeneratedMessageLite.a, and getDefaultInstance returns that same shared
 * object.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class MiniServerEvent3 extends GeneratedMessageLite {
    private static final MiniServerEvent3 DEFAULT_INSTANCE;
    public static final int MINI_SERVER_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    private CognacSessionInfoMessage miniServerEventBase_;

    public final Object dynamicMethod(MethodType methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new MiniServerEvent3();
            case NEW_BUILDER:
                return new DefaultStatusLite();
            case BUILD_MESSAGE_INFO:
                Object[] fieldNames = new Object[]{"miniServerEventBase_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER means at most one MessageHolder is
                // ever created, and once it exists reads skip the lock.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (MiniServerEvent3.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always 1, and the SET case stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        MiniServerEvent3 miniServerEvent3 = new MiniServerEvent3();
        DEFAULT_INSTANCE = miniServerEvent3;
        GeneratedMessageLite.a(MiniServerEvent3.class, miniServerEvent3);
    }

    public static MiniServerEvent3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
