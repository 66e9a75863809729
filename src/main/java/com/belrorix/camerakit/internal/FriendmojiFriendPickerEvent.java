/*
 * Protobuf-lite style message for a friend picker event, with five fields under fixed field
 * numbers. A single default instance is registered when the class loads. dynamicMethod is the
 * dispatcher the message runtime calls for new instances, builders, schema info, the default
 * instance and the parser.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class FriendmojiFriendPickerEvent extends GeneratedMessageLite {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int FRIENDMOJI_FRIEND_PICKER_ACTION_FIELD_NUMBER = 2;
    public static final int FRIEND_COUNT_FIELD_NUMBER = 4;
    public static final int FRIEND_INDEX_FIELD_NUMBER = 5;
    public static final int FRIEND_PICKER_TYPE_FIELD_NUMBER = 3;
    /**
     * Created on the first GET_PARSER request. It is volatile so that the double-checked creation
     * in dynamicMethod is visible to other threads.
     */
    private static volatile MessageParser PARSER;
    private static final FriendmojiFriendPickerEvent DEFAULT_INSTANCE = new FriendmojiFriendPickerEvent();
    private AppEventBase bitmojiAppEventBase_;
    private long friendCount_;
    private long friendIndex_;
    private int friendPickerType_;
    private int friendmojiFriendPickerAction_;

    static {
        // Runs once at class initialization, after DEFAULT_INSTANCE is constructed, so lookups by
        // class find it.
        GeneratedMessageLite.registerDefaultInstance(FriendmojiFriendPickerEvent.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FriendmojiFriendPickerEvent();
            case NEW_BUILDER:
                return new FriendmojiFriendPickerEventBuilder();
            case BUILD_MESSAGE_INFO:
                // Names are listed in field-number order 1 to 5: base, action, picker type, count
                // and index.
                Object[] objArr = {"bitmojiAppEventBase_", "friendmojiFriendPickerAction_", "friendPickerType_", "friendCount_", "friendIndex_"};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser hl = PARSER;
                // Double-checked locking: the field is read again inside the class lock, so only
                // one parser is created even when several threads make their first call at once.
                if (hl == null) {
                    synchronized (FriendmojiFriendPickerEvent.class) {
                        hl = PARSER;
                        if (hl == null) {
                            DefaultInstanceParser parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            hl = parser;
                            PARSER = parser;
                        }
                    }
                }
                return hl;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, meaning initialized; the SET case below stores nothing and
                // returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other method constant is rejected.
                throw new UnsupportedOperationException();
        }
    }

    public static FriendmojiFriendPickerEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
