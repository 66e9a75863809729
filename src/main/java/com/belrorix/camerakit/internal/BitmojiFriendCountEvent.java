/*
 * Defines a protobuf-lite message with two fields: a nested analytics event base as field 1 and a
 * friend count as field 2. One default instance is created and registered when the class loads.
 * The runtime then drives every operation through dynamicMethod, which returns new instances, the
 * builder, the schema info or a lazily created shared parser.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class BitmojiFriendCountEvent extends GeneratedMessageLite {
    private static final BitmojiFriendCountEvent DEFAULT_INSTANCE;
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int FRIEND_COUNT_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private BitmojiAnalyticsEvent bitmojiAppEventBase_;
    private long friendCount_;

    static {
        // Registration runs in the static initializer so the runtime can look up this class's
        // default instance before any parsing or building.
        BitmojiFriendCountEvent bitmojiFriendCountEvent = new BitmojiFriendCountEvent();
        DEFAULT_INSTANCE = bitmojiFriendCountEvent;
        GeneratedMessageLite.registerDefaultInstance(BitmojiFriendCountEvent.class, bitmojiFriendCountEvent);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new BitmojiFriendCountEvent();
            case NEW_BUILDER:
                return new DefaultMessageAdapter();
            case BUILD_MESSAGE_INFO: {
                // Field names are resolved reflectively by the message schema.
                Object[] objects = {"bitmojiAppEventBase_", "friendCount_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                // Double-checked locking: the volatile PARSER is first read without a lock and
                // then rechecked under the class lock, so only one parser is created and
                // published.
                if (parser == null) {
                    synchronized (BitmojiFriendCountEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, and the matching set request is
                // ignored by returning null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            // Any operation not listed above is unsupported and throws.
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static BitmojiFriendCountEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
