/*
 * Message class with five fields: a nested event base, two ints, a session id string and another
 * int. It routes every framework request through dynamicMethod. One default instance is built and
 * registered in the static initializer. dynamicMethod returns a fresh instance, a builder, the
 * field layout, that default instance or a lazily created parser, depending on the requested
 * operation.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class BitmojiAppEvent8 extends GeneratedMessageLite {
    public static final int ACCOUNT_INFO_TYPE_FIELD_NUMBER = 5;
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int BITMOJI_APP_REFERRER_FIELD_NUMBER = 3;
    public static final int BITMOJI_APP_REGISTRATION_EVENT_TYPE_FIELD_NUMBER = 2;
    public static final int DIRECT_AUTH_SESSION_ID_FIELD_NUMBER = 4;
    /**
     * Stays null until the first GET_PARSER request; volatile so a parser published by one thread
     * is seen fully built by others.
     */
    private static volatile MessageParser PARSER;
    private static final BitmojiAppEvent8 DEFAULT_INSTANCE = new BitmojiAppEvent8();
    private int accountInfoType_;
    private BitmojiAnalyticsEvent bitmojiAppEventBase_;
    private int bitmojiAppReferrer_;
    private int bitmojiAppRegistrationEventType_;
    private String directAuthSessionId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(BitmojiAppEvent8.class, DEFAULT_INSTANCE);
    }

    public static BitmojiAppEvent8 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Object dynamicMethod(MethodType messageMethod) {
        switch (messageMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new BitmojiAppEvent8();
            case NEW_BUILDER:
                return new BitmojiAppEventBuilder();
            case BUILD_MESSAGE_INFO: {
                // Names follow field numbers 1 through 5 declared above, so the layout lines up
                // with those constants.
                Object[] fields = {"bitmojiAppEventBase_", "bitmojiAppRegistrationEventType_", "bitmojiAppReferrer_",
                        "directAuthSessionId_", "accountInfoType_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                MessageParser messageParser = PARSER;
                // Double-checked locking: the unlocked read keeps later calls lock-free, and the
                // re-read under the class lock stops two racing threads from each creating a
                // parser.
                if (messageParser == null) {
                    synchronized (BitmojiAppEvent8.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Constant 1, not computed from any field; the matching set case stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
