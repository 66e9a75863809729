/*
 * Protocol-buffer style message that holds an event base message and a friend count, with one
 * default instance shared by the whole class. The message runtime reaches it only through
 * dynamicMethod, which returns a new mutable instance, a builder, schema info, the default
 * instance or a parser that is made lazily.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class BitmojiFriendCount extends ProtoMessage {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int FRIEND_COUNT_FIELD_NUMBER = 2;
    /**
     * Built on the first GET_PARSER request and volatile, so the double-checked read below sees a
     * fully built parser.
     */
    private static volatile MessageParser PARSER;
    private static final BitmojiFriendCount DEFAULT_INSTANCE = new BitmojiFriendCount();
    private BitmojiAnalyticsEvent bitmojiAppEventBase_;
    private long friendCount_;

    static {
        // Registers the default instance when the class loads, before any dynamicMethod call can
        // ask for it.
        ProtoMessage.registerDefaultInstance(BitmojiFriendCount.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(ProtoMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BitmojiFriendCount();
            case NEW_BUILDER:
                return new ConfigurationAdapter();
            case BUILD_MESSAGE_INFO:
                {
                    // Field names are given in the same order as the field-number constants above,
                    // 1 then 2.
                    Object[] fields = {"bitmojiAppEventBase_", "friendCount_"};
                    BitmojiFriendCount defaultInstance = DEFAULT_INSTANCE;
                    return new MessageSchemaInfo(defaultInstance, "", fields);
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    MessageParser parser = PARSER;
                    if (parser == null) {
                        synchronized (BitmojiFriendCount.class) {
                            parser = PARSER;
                            // Checking again inside the class lock means two threads that race
                            // past the first check still build only one parser.
                            if (parser == null) {
                                parser = new BindingModule2(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, and the matching set request below is
                // ignored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static BitmojiFriendCount getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
