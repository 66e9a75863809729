/*
 * Protobuf-lite message with 18 fields: a BitmojiAnalyticsEvent base plus string, int, long and
 * boolean values, each with a field-number constant. dynamicMethod serves the runtime's requests
 * for fresh instances, a builder, the field-name layout, the shared default instance, and a parser
 * created once on first use.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class StickerShareEvent extends GeneratedMessageLite {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int CLIENTMOJI_CHAR_COUNT_FIELD_NUMBER = 16;
    public static final int CLIENTMOJI_WORD_COUNT_FIELD_NUMBER = 15;
    public static final int CONTENT_PROVIDER_CALLING_PACKAGE_FIELD_NUMBER = 17;
    public static final int FRIEND_HASH_FIELD_NUMBER = 9;
    public static final int IS_CLIENTMOJI_FIELD_NUMBER = 14;
    public static final int IS_SHARED_ON_FIRST_DAY_FIELD_NUMBER = 10;
    public static final int MEMORY_KB_FIELD_NUMBER = 18;
    /**
     * Volatile, so that a parser published under the class lock is seen fully built by threads
     * that read it without the lock.
     */
    private static volatile MessageParser PARSER;
    public static final int POSITION_FIELD_NUMBER = 12;
    public static final int SHARE_CATEGORY_FIELD_NUMBER = 3;
    public static final int STICKER_ID_FIELD_NUMBER = 2;
    public static final int STICKER_SEARCH_CATEGORY_FIELD_NUMBER = 4;
    public static final int STICKER_SEARCH_TERM_FIELD_NUMBER = 11;
    public static final int STICKER_SHARE_AGENT_FIELD_NUMBER = 7;
    public static final int STICKER_SHARE_GESTURE_FIELD_NUMBER = 8;
    public static final int STICKER_SUPERTAG_FIELD_NUMBER = 5;
    public static final int STICKER_UUID_FIELD_NUMBER = 13;
    public static final int TEMPLATE_ID_FIELD_NUMBER = 6;
    private BitmojiAnalyticsEvent bitmojiAppEventBase_;
    private long clientmojiCharCount_;
    private long clientmojiWordCount_;
    private boolean isClientmoji_;
    private boolean isSharedOnFirstDay_;
    private long memoryKb_;
    private long position_;
    private int shareCategory_;
    private int stickerSearchCategory_;
    private int stickerShareGesture_;
    private int stickerSupertag_;
    /**
     * String fields start as empty strings rather than null, including on the default instance.
     */
    private String stickerId_ = "";
    private String templateId_ = "";
    private String stickerShareAgent_ = "";
    private String friendHash_ = "";
    private String stickerSearchTerm_ = "";
    private String stickerUuid_ = "";
    private String contentProviderCallingPackage_ = "";
    /**
     * Placed after the field initializers and before the static block. The constructor runs those
     * initializers, and the static block needs this field to be set already.
     */
    private static final StickerShareEvent DEFAULT_INSTANCE = new StickerShareEvent();

    static {
        GeneratedMessageLite.registerDefaultInstance(StickerShareEvent.class, DEFAULT_INSTANCE);
    }

    public final Object dynamicMethod(MethodType l) {
        switch (l) {
            case NEW_MUTABLE_INSTANCE:
                return new StickerShareEvent();
            case NEW_BUILDER:
                return new StickerShareEventBuilder();
            case BUILD_MESSAGE_INFO:
                // Names appear in the order of their field-number constants, 1 through 18, not in
                // the order the fields are declared.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_", "stickerId_", "shareCategory_", "stickerSearchCategory_", "stickerSupertag_", "templateId_", "stickerShareAgent_", "stickerShareGesture_", "friendHash_", "isSharedOnFirstDay_", "stickerSearchTerm_", "position_", "stickerUuid_", "isClientmoji_", "clientmojiWordCount_", "clientmojiCharCount_", "contentProviderCallingPackage_", "memoryKb_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                // Double-checked: the second read under the class lock ensures only one
                // MessageHolder is built even when threads race here.
                if (parser == null) {
                    synchronized (StickerShareEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized. The memoized value is never stored, since the SET
                // case does nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            // Any MethodType not handled above is rejected.
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static StickerShareEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
