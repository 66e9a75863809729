/*
 * Lite protobuf message with an int appName (field 1) and a string sessionId (field 2).
 * dynamicMethod answers the message runtime's requests with one of several results chosen by
 * method type. These are a new instance, a SessionInfoBuilder, schema info, the shared default
 * instance or a parser. The static initializer creates and registers the default instance once,
 * and the parser is made on first request.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SessionInfo extends GeneratedMessageLite {
    private static final SessionInfo DEFAULT_INSTANCE;
    public static final int APP_NAME_FIELD_NUMBER = 1;
    private int appName_;
    public static final int SESSION_ID_FIELD_NUMBER = 2;
    private String sessionId_ = "";
    private static volatile MessageParser PARSER;

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SessionInfo();
            case NEW_BUILDER:
                return new SessionInfoBuilder();
            case BUILD_MESSAGE_INFO:
                // Field names are given in field-number order for the schema.
                Object[] objects = new Object[] {"appName_", "sessionId_"};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                // Double-checked locking on the volatile PARSER field ensures a single parser is
                // published under concurrent first calls.
                if (parser == null) {
                    synchronized (SessionInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized (1), and the setter stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        // Method types not handled above are rejected.
        throw new UnsupportedOperationException();
    }
    static {
        DEFAULT_INSTANCE = new SessionInfo();
        GeneratedMessageLite.registerDefaultInstance(SessionInfo.class, DEFAULT_INSTANCE);
    }

    public static SessionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
