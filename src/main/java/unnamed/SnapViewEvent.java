/*
 * Lite-protobuf-style message recording one view. It holds a nested KitEventWrapper base, session,
 * URL and id strings, three int-coded fields, and four counters for milliseconds or an index.
 * dynamicMethod answers the runtime's requests for instances, builders, message info, the default
 * instance and the parser, which is created once under a class lock.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SnapViewEvent extends GeneratedMessageLite<SnapViewEvent, SnapViewEvent.Builder> implements SnapViewEventOrBuilder {

    public static final int STORY_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    /**
     * Nested message field, null until it is set.
     */
    public KitEventWrapper storyKitEventBase_;
    public static final int PLAYER_SESSION_ID_FIELD_NUMBER = 2;
    public String playerSessionId_ = "";
    public static final int MEDIA_URL_FIELD_NUMBER = 3;
    public String mediaUrl_ = "";
    public static final int SNAP_ID_UNCHECKED_FIELD_NUMBER = 4;
    public String snapIdUnchecked_ = "";
    public static final int MEDIA_TYPE_FIELD_NUMBER = 5;
    /**
     * Int-coded value that defaults to zero.
     */
    public int mediaType_;
    public static final int MEDIA_DURATION_UNCHECKED_MS_FIELD_NUMBER = 6;
    /**
     * Longs default to 0 and strings to empty, so an unset field reads as zero or empty.
     */
    public long mediaDurationUncheckedMs_ = 0;
    public static final int INITIAL_STALL_MS_FIELD_NUMBER = 7;
    public long initialStallMs_ = 0;
    public static final int SNAP_VIEW_INDEX_FIELD_NUMBER = 8;
    public long snapViewIndex_ = 0;
    public static final int VIEW_TIME_MS_FIELD_NUMBER = 9;
    public long viewTimeMs_ = 0;
    public static final int ENTRY_EVENT_FIELD_NUMBER = 10;
    public int entryEvent_;
    public static final int EXIT_EVENT_FIELD_NUMBER = 11;
    public int exitEvent_;
    public static final SnapViewEvent DEFAULT_INSTANCE;
    public static volatile MessageParser<SnapViewEvent> PARSER;

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SnapViewEvent();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                // Eleven names in field-number order, 1 through 11. A new field's name goes at the
                // position of its number.
                Object[] objArr = new Object[]{"storyKitEventBase_", "playerSessionId_", "mediaUrl_", "snapIdUnchecked_", "mediaType_", "mediaDurationUncheckedMs_", "initialStallMs_", "snapViewIndex_", "viewTimeMs_", "entryEvent_", "exitEvent_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Reads the volatile PARSER once; only when it is null does the code lock the
                // class and check again, so one parser is built and then shared.
                MessageParser<SnapViewEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (SnapViewEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always 1, so no initialization check runs.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Class load creates and registers the default instance that Builder and dynamicMethod
        // rely on.
        DEFAULT_INSTANCE = new SnapViewEvent();
        defaultInstanceMap.put(SnapViewEvent.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedBuilder<SnapViewEvent, Builder> implements SnapViewEventOrBuilder {
        public Builder() {
            super(SnapViewEvent.DEFAULT_INSTANCE);
        }
    }
}
