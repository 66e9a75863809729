/*
 * Defines a message with four fields (an event base, a sticker id and two integer categories) and
 * one shared default instance. Its dispatch method answers each requested operation with a new
 * instance, a builder, field metadata, the default instance or a lazily built parser.
 */
package com.belrorix.camerakit.internal;

public final class BitmojiStickerEvent extends GeneratedLiteMessage {

    private BitmojiKitEventBase bitmojiKitEventBase_;

    public static final int BITMOJI_KIT_EVENT_BASE_FIELD_NUMBER = 1;

    public static final int SEARCH_CATEGORY_FIELD_NUMBER = 5;

    public static final int SHARE_CATEGORY_FIELD_NUMBER = 4;

    public static final int STICKER_ID_FIELD_NUMBER = 3;

    private int searchCategory_;

    private int shareCategory_;

    /**
     * This must stay above the static block, because static initialisers run in textual order;
     * below it, the block would receive null.
     */
    private static final BitmojiStickerEvent DEFAULT_INSTANCE = new BitmojiStickerEvent();

    private static volatile LiteMessageParser PARSER;

    private String stickerId_ = "";

    static {
        GeneratedLiteMessage.a(BitmojiStickerEvent.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object a(MessageMethod methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new BitmojiStickerEvent();
            case NEW_BUILDER:
                return new BitmojiStickerEventBuilder();
            case BUILD_MESSAGE_INFO:
                // The names appear in the order of the field numbers declared above: 1, 3, 4, then
                // 5.
                Object[] fields = {"bitmojiKitEventBase_", "stickerId_", "shareCategory_", "searchCategory_"};
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "", fields);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // This is double-checked locking. The volatile field makes a parser published by
                // one thread visible to the others, and the second read inside the lock keeps two
                // threads from each building one.
                LiteMessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiStickerEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceLiteParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static BitmojiStickerEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
