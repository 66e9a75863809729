package com.belrorix.camerakit.internal;

public final class jx7 extends m04 {
    public static final int ENTRY_EVENT_FIELD_NUMBER = 10;
    public static final int EXIT_EVENT_FIELD_NUMBER = 11;
    public static final int INITIAL_STALL_MS_FIELD_NUMBER = 7;
    public static final int MEDIA_DURATION_UNCHECKED_MS_FIELD_NUMBER = 6;
    public static final int MEDIA_TYPE_FIELD_NUMBER = 5;
    public static final int MEDIA_URL_FIELD_NUMBER = 3;
    private static final jx7 DEFAULT_INSTANCE;
    private static volatile hl6 PARSER;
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
    private String playerSessionId_ = "";
    private long snapViewIndex_;
    private String snapIdUnchecked_ = "";
    private gx7 storyKitEventBase_;
    private String mediaUrl_ = "";
    private long viewTimeMs_;

    static {
        jx7 instance = new jx7();
        DEFAULT_INSTANCE = instance;
        m04.a(jx7.class, instance);
    }

    @Override
    public final Object a(l04 method) {
        switch (method) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case NEW_MUTABLE_INSTANCE:
                return new jx7();
            case NEW_BUILDER:
                return new ix7();
            case BUILD_MESSAGE_INFO:
                Object[] fields = {"storyKitEventBase_", "playerSessionId_", "mediaUrl_", "snapIdUnchecked_", "mediaType_", "mediaDurationUncheckedMs_", "initialStallMs_", "snapViewIndex_", "viewTimeMs_", "entryEvent_", "exitEvent_"};
                return new rw6(DEFAULT_INSTANCE, "", fields);
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                hl6 parser = PARSER;
                if (parser == null) {
                    synchronized (jx7.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new k04(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static jx7 h() {
        return DEFAULT_INSTANCE;
    }
}
