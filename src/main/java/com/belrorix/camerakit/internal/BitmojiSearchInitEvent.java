/*
 * Lite message holding a BitmojiAnalyticsEvent base as field 1 and a long initialization time in
 * milliseconds as field 2. The static block registers DEFAULT_INSTANCE with GeneratedLiteMessage,
 * and a(MessageMethod) answers each runtime request: new instances, builders, field metadata, the
 * default instance and a lazily built parser.
 */
package com.belrorix.camerakit.internal;

public final class BitmojiSearchInitEvent extends GeneratedLiteMessage {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile LiteMessageParser PARSER;
    public static final int SEARCH_INITIALIZATION_TIME_MS_FIELD_NUMBER = 2;
    private static final BitmojiSearchInitEvent DEFAULT_INSTANCE = new BitmojiSearchInitEvent();
    private BitmojiAnalyticsEvent bitmojiAppEventBase_;
    private long searchInitializationTimeMs_;

    static {
        GeneratedLiteMessage.a(BitmojiSearchInitEvent.class, DEFAULT_INSTANCE);
    }

    public static BitmojiSearchInitEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object a(MessageMethod methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new BitmojiSearchInitEvent();
            case NEW_BUILDER:
                return new BitmojiSearchInitEventBuilder();
            case BUILD_MESSAGE_INFO: {
                // Field names are listed in field-number order, so the base comes before the time.
                Object[] objArr = {"bitmojiAppEventBase_", "searchInitializationTimeMs_"};
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                LiteMessageParser parser = PARSER;
                // Double-checked locking on the volatile PARSER means at most one parser is
                // stored, even under concurrent first calls. Later calls skip the lock.
                if (parser == null) {
                    synchronized (BitmojiSearchInitEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceLiteParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // The constant 1 reports every instance as initialized, and the SET case stores
                // nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
