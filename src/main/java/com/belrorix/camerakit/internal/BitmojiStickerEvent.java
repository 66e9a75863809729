package com.belrorix.camerakit.internal;

public final class BitmojiStickerEvent extends m04 {

    private BitmojiKitEventBase bitmojiKitEventBase_;

    public static final int BITMOJI_KIT_EVENT_BASE_FIELD_NUMBER = 1;

    public static final int SEARCH_CATEGORY_FIELD_NUMBER = 5;

    public static final int SHARE_CATEGORY_FIELD_NUMBER = 4;

    public static final int STICKER_ID_FIELD_NUMBER = 3;

    private int searchCategory_;

    private int shareCategory_;

    private static final BitmojiStickerEvent DEFAULT_INSTANCE = new BitmojiStickerEvent();

    private static volatile hl6 PARSER;

    private String stickerId_ = "";

    static {
        m04.a(BitmojiStickerEvent.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object a(l04 methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new BitmojiStickerEvent();
            case NEW_BUILDER:
                return new BitmojiStickerEventBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] fields = {"", "stickerId_", "shareCategory_", "searchCategory_"};
                return new rw6(DEFAULT_INSTANCE, "", fields);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                hl6 parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiStickerEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new k04(DEFAULT_INSTANCE);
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
