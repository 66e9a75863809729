/*
 * Protocol-buffer-lite message with five fields: a nested BitmojiAnalyticsEvent, two ints and two
 * strings. Its runtime behaviour comes from dynamicMethod, which the GeneratedMessageLite base
 * calls with a MethodType to get a new instance, a builder, the field schema, the shared default
 * instance or the parser. The static initializer creates and registers the default instance, and
 * the parser is later built lazily from it.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class AuthEventRequest extends GeneratedMessageLite {
    private static final AuthEventRequest DEFAULT_INSTANCE;
    /**
     * Each *_FIELD_NUMBER constant is the wire tag of the field declared next to it; the two
     * string fields start non-null.
     */
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private BitmojiAnalyticsEvent bitmojiAppEventBase_;
    public static final int EVENT_TYPE_FIELD_NUMBER = 2;
    private int eventType_;
    public static final int ENTRY_POINT_FIELD_NUMBER = 3;
    private int entryPoint_;
    public static final int OAUTH_CLIENT_ID_FIELD_NUMBER = 4;
    private String oauthClientId_ = "";
    public static final int DIRECT_AUTH_SESSION_ID_FIELD_NUMBER = 5;
    private String directAuthSessionId_ = "";
    private static volatile MessageParser PARSER;

    public static AuthEventRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Object dynamicMethod(MethodType methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new AuthEventRequest();
            case NEW_BUILDER:
                return new DefaultLensGroupRequestBuilder();
            case BUILD_MESSAGE_INFO:
                // These names are looked up by reflection against the fields above, so renaming a
                // field means changing its string here too.
                Object[] objects = {"bitmojiAppEventBase_", "eventType_", "entryPoint_", "oauthClientId_", "directAuthSessionId_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile PARSER is read once without a lock and
                // checked again under the class lock, so concurrent first callers publish a single
                // parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (AuthEventRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Every instance reports 1, meaning initialized; the SET case below stores
                // nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs once at class initialization, so getDefaultInstance and the GET_DEFAULT_INSTANCE
        // case never see null afterwards.
        AuthEventRequest defaultInstance = new AuthEventRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AuthEventRequest.class, defaultInstance);
    }
}
