/*
 * Lite protocol buffer message with two fields: a nested analytics event at field number 1 and an
 * integer account type at field number 4. A static initializer builds and registers one default
 * instance when the class loads, before any other use. The runtime then drives the message through
 * dynamicMethod, asking by operation code for new instances, a builder, the field layout or the
 * parser. The parser is built lazily from the default instance on first request and cached for
 * later calls.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class AuthAppEvent extends GeneratedMessageLite {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static final AuthAppEvent DEFAULT_INSTANCE;
    public static final int MERLIN_AUTH_ACCOUNT_TYPE_FIELD_NUMBER = 4;
    /**
     * Volatile so that the double-checked lazy creation in the GET_PARSER case publishes a fully
     * built parser to other threads.
     */
    private static volatile Parser PARSER;
    private BitmojiAnalyticsEvent bitmojiAppEventBase_;
    private int merlinAuthAccountType_;

    static {
        // Registering here makes the default instance available by class lookup before any parse
        // or builder call can reach dynamicMethod.
        AuthAppEvent authAppEvent = new AuthAppEvent();
        DEFAULT_INSTANCE = authAppEvent;
        GeneratedMessageLite.registerDefaultInstance(AuthAppEvent.class, authAppEvent);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new AuthAppEvent();
            case NEW_BUILDER:
                return new AuthAppEventBuilder();
            case BUILD_MESSAGE_INFO:
                // The listed names must match the private field names exactly, because the runtime
                // locates the fields by these names.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_", "merlinAuthAccountType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The fast path reads the volatile field once, with no lock, once the parser has
                // been created.
                Parser messageParser = PARSER;
                if (messageParser != null) {
                    return messageParser;
                }
                // Second check under the class lock stops two racing threads from each creating
                // and storing their own parser.
                synchronized (AuthAppEvent.class) {
                    Parser messageParser2 = PARSER;
                    if (messageParser2 == null) {
                        messageParser2 = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = messageParser2;
                    }
                    return messageParser2;
                }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Answers 1, meaning initialized, on every call, and the SET case stores nothing,
                // so no initialization state is memoized.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any operation code not handled above is rejected.
                throw new UnsupportedOperationException();
        }
    }

    public static AuthAppEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
