/*
 * Holds one story media view record as a lite message with eleven fields, numbered 1 to 11 by the
 * FIELD_NUMBER constants. The a method dispatches on MessageMethod: it hands out the shared
 * default instance, fresh instances, a StoryMediaViewEventBuilder, the field layout, and a parser
 * that is created once and then reused.
 */
package com.belrorix.camerakit.internal;

public final class StoryMediaViewEvent extends GeneratedLiteMessage {
    public static final int ENTRY_EVENT_FIELD_NUMBER = 10;
    public static final int EXIT_EVENT_FIELD_NUMBER = 11;
    public static final int INITIAL_STALL_MS_FIELD_NUMBER = 7;
    public static final int MEDIA_DURATION_UNCHECKED_MS_FIELD_NUMBER = 6;
    public static final int MEDIA_TYPE_FIELD_NUMBER = 5;
    public static final int MEDIA_URL_FIELD_NUMBER = 3;
    private static final StoryMediaViewEvent DEFAULT_INSTANCE;
    private static volatile LiteMessageParser PARSER;
    public static final int PLAYER_SESSION_ID_FIELD_NUMBER = 2;
    public static final int SNAP_ID_UNCHECKED_FIELD_NUMBER = 4;
    public static final int SNAP_VIEW_INDEX_FIELD_NUMBER = 8;
    public static final int STORY_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int VIEW_TIME_MS_FIELD_NUMBER = 9;
    private int entryEvent_;
    private int exitEvent_;
    private long initialStallMs_;
    private long mediaDurationUncheckedMs_;
    private int mediaType_;
    /**
     * String fields start as empty strings, while storyKitEventBase_ starts as null until set.
     */
    private String playerSessionId_ = "";
    private long snapViewIndex_;
    private String snapIdUnchecked_ = "";
    private StoryKitEventBase storyKitEventBase_;
    private String mediaUrl_ = "";
    private long viewTimeMs_;

    static {
        StoryMediaViewEvent instance = new StoryMediaViewEvent();
        DEFAULT_INSTANCE = instance;
        GeneratedLiteMessage.a(StoryMediaViewEvent.class, instance);
    }

    @Override
    public final Object a(MessageMethod method) {
        switch (method) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case NEW_MUTABLE_INSTANCE:
                return new StoryMediaViewEvent();
            case NEW_BUILDER:
                return new StoryMediaViewEventBuilder();
            case BUILD_MESSAGE_INFO:
                // Names follow field-number order, storyKitEventBase_ as 1 through exitEvent_ as
                // 11, matching the constants above.
                Object[] fields = {"storyKitEventBase_", "playerSessionId_", "mediaUrl_", "snapIdUnchecked_", "mediaType_", "mediaDurationUncheckedMs_", "initialStallMs_", "snapViewIndex_", "viewTimeMs_", "entryEvent_", "exitEvent_"};
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "", fields);
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports 1 for every instance, with no per-field check.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                LiteMessageParser parser = PARSER;
                // Double-checked locking: the volatile read skips the lock once set, and the
                // second read under the class lock keeps two threads from each creating a parser.
                if (parser == null) {
                    synchronized (StoryMediaViewEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceLiteParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Returns the shared default instance; StoryMediaViewEventBuilder starts from it.
     */
    public static StoryMediaViewEvent h() {
        return DEFAULT_INSTANCE;
    }
}
