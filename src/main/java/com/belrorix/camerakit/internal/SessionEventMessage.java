/*
 * Lite message with two string fields, sessionId_ and sessionEventName_, served through the
 * a(MessageMethod) dispatcher. The static block creates a default instance and registers it with
 * GeneratedLiteMessage.a when the class loads. The parser is created on the first GET_PARSER
 * request and cached in a volatile field.
 */
package com.belrorix.camerakit.internal;

public final class SessionEventMessage extends GeneratedLiteMessage {
    private static final SessionEventMessage DEFAULT_INSTANCE;
    public static final int SESSION_ID_FIELD_NUMBER = 1;
    /**
     * No constant for field number 2 is declared among these.
     */
    public static final int SESSION_EVENT_NAME_FIELD_NUMBER = 3;
    private String sessionId_;
    private String sessionEventName_;
    private static volatile LiteMessageParser PARSER;

    static {
        SessionEventMessage instance = new SessionEventMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedLiteMessage.a(SessionEventMessage.class, instance);
    }

    public SessionEventMessage() {
        // Both strings start empty rather than null, including in the default instance.
        this.sessionId_ = "";
        this.sessionEventName_ = "";
    }

    @Override  // com.belrorix.camerakit.internal.GeneratedLiteMessage
    public final Object a(MessageMethod method) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SessionEventMessage();
            }
            case NEW_BUILDER: {
                return new DefaultConfig();
            }
            case BUILD_MESSAGE_INFO: {
                // Pairs the default instance with the field names sessionId_ then
                // sessionEventName_, which must match the declared field names.
                return new EncodedMessageInfo(SessionEventMessage.DEFAULT_INSTANCE, "", new Object[]{"sessionId_", "sessionEventName_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return SessionEventMessage.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is read without the lock and again
                // inside it. Racing threads therefore store a single DefaultInstanceLiteParser.
                LiteMessageParser parser = SessionEventMessage.PARSER;
                if(parser == null) {
                    synchronized(SessionEventMessage.class) {
                        parser = SessionEventMessage.PARSER;
                        if(parser == null) {
                            parser = new DefaultInstanceLiteParser(SessionEventMessage.DEFAULT_INSTANCE);
                            SessionEventMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports 1, and the matching set request returns null without storing
                // anything.
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                // Any MessageMethod value not handled above throws UnsupportedOperationException.
                throw new UnsupportedOperationException();
            }
        }
    }

    public static SessionEventMessage getDefaultInstance() {
        return SessionEventMessage.DEFAULT_INSTANCE;
    }
}
