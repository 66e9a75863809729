/*
 * Defines a lite protobuf message with five fields. When the class loads, its default instance is
 * created and handed to GeneratedLiteMessage.a. The protobuf runtime then drives it through
 * a(MessageMethod), which returns fresh instances, builders, schema info naming the fields, the
 * shared default instance, or a parser that is built on first request.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class BitmojiAppAuthEventMessage extends GeneratedLiteMessage {
    public static final int ACCOUNT_INFO_TYPE_FIELD_NUMBER = 5;
    public static final int BITMOJI_APP_AUTH_EVENT_TYPE_FIELD_NUMBER = 2;
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int BITMOJI_APP_REFERRER_FIELD_NUMBER = 3;
    public static final int DIRECT_AUTH_SESSION_ID_FIELD_NUMBER = 4;
    private static final BitmojiAppAuthEventMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int accountInfoType_;
    private int bitmojiAppAuthEventType_;
    private BitmojiAnalyticsEvent bitmojiAppEventBase_;
    private int bitmojiAppReferrer_;
    private String directAuthSessionId_ = "";

    static {
        BitmojiAppAuthEventMessage messageLite = new BitmojiAppAuthEventMessage();
        DEFAULT_INSTANCE = messageLite;
        GeneratedLiteMessage.a(BitmojiAppAuthEventMessage.class, messageLite);
    }

    @Override
    public final Object a(MessageMethod methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new BitmojiAppAuthEventMessage();
            case NEW_BUILDER:
                return new BitmojiAppAuthEventBuilder();
            case BUILD_MESSAGE_INFO:
                // Field names appear in field-number order, 1 through 5, matching the
                // *_FIELD_NUMBER constants; for example, directAuthSessionId_ comes fourth for
                // number 4.
                Object[] objArr = {"bitmojiAppEventBase_", "bitmojiAppAuthEventType_", "bitmojiAppReferrer_", "directAuthSessionId_", "accountInfoType_"};
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile PARSER is read once and rechecked under the
                // class lock, so concurrent first calls share one MessageHolder.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiAppAuthEventMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, and the SET request below stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static BitmojiAppAuthEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
