/*
 * Message with five fields: an AppEventBase as field 1, a sticker id string as field 2, an int
 * impression category as field 3, a long row size as field 4 and a programmed order string as
 * field 5. The message runtime goes through a(MessageMethod), which makes new instances and
 * builders, describes the field layout and returns the shared default instance. It also returns a
 * parser that is created once, on first request. The static block registers the default instance
 * before any of these calls.
 */
package com.belrorix.camerakit.internal;

public final class StickerCarouselEvent extends GeneratedLiteMessage {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static final StickerCarouselEvent DEFAULT_INSTANCE;
    public static final int IMPRESSION_CATEGORY_FIELD_NUMBER = 3;
    private static volatile LiteMessageParser PARSER = null;
    public static final int PROGRAMMED_ORDER_INDICES_FIELD_NUMBER = 5;
    public static final int ROW_SIZE_FIELD_NUMBER = 4;
    public static final int STICKER_IDS_FIELD_NUMBER = 2;
    private AppEventBase bitmojiAppEventBase_;
    private int impressionCategory_;
    private long rowSize_;
    /**
     * Both string fields start empty rather than null, and the numeric fields start at 0.
     */
    private String stickerIds_ = "";
    private String programmedOrderIndices_ = "";

    static {
        // The single default instance is created here and registered with GeneratedLiteMessage
        // under this class.
        StickerCarouselEvent stickerCarouselEvent = new StickerCarouselEvent();
        DEFAULT_INSTANCE = stickerCarouselEvent;
        GeneratedLiteMessage.a(StickerCarouselEvent.class, stickerCarouselEvent);
    }

    @Override
    public final Object a(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new StickerCarouselEvent();
            case NEW_BUILDER:
                return new StickerCarouselEventBuilder();
            case BUILD_MESSAGE_INFO:
                // Names are listed by field number 1 through 5, matching the FIELD_NUMBER
                // constants above.
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_", "stickerIds_", "impressionCategory_", "rowSize_", "programmedOrderIndices_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER: a second read under the class
                // lock keeps two threads from each building a parser.
                LiteMessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (StickerCarouselEvent.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceLiteParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always answers 1 for the memoized initialized state, and a set request stores
                // nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static StickerCarouselEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
