package com.belrorix.camerakit.internal;

public final class SessionEventMessage extends m04 {
    private static final SessionEventMessage DEFAULT_INSTANCE;
    public static final int SESSION_ID_FIELD_NUMBER = 1;
    public static final int SESSION_EVENT_NAME_FIELD_NUMBER = 3;
    private String sessionId_;
    private String sessionEventName_;
    private static volatile hl6 PARSER;

    static {
        SessionEventMessage instance = new SessionEventMessage();
        DEFAULT_INSTANCE = instance;
        m04.a(SessionEventMessage.class, instance);
    }

    public SessionEventMessage() {
        this.sessionId_ = "";
        this.sessionEventName_ = "";
    }

    @Override  // com.belrorix.camerakit.internal.m04
    public final Object a(l04 method) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SessionEventMessage();
            }
            case NEW_BUILDER: {
                return new DefaultConfig();
            }
            case BUILD_MESSAGE_INFO: {
                return new rw6(SessionEventMessage.DEFAULT_INSTANCE, "", new Object[]{"sessionId_", "sessionEventName_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return SessionEventMessage.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                hl6 parser = SessionEventMessage.PARSER;
                if(parser == null) {
                    synchronized(SessionEventMessage.class) {
                        parser = SessionEventMessage.PARSER;
                        if(parser == null) {
                            parser = new k04(SessionEventMessage.DEFAULT_INSTANCE);
                            SessionEventMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public static SessionEventMessage getDefaultInstance() {
        return SessionEventMessage.DEFAULT_INSTANCE;
    }
}
