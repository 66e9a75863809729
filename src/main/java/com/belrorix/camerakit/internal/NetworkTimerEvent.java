/*
 * A generated protobuf-lite message with three fields: bitmojiAppEventBase_ (1), timerDurationMs_
 * (2) and networkType_ (3). One default instance is built and registered in the static
 * initializer. dynamicMethod serves the protobuf runtime, returning a new mutable instance, a
 * builder, the layout description, the shared default instance or a lazily created parser.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class NetworkTimerEvent extends GeneratedMessageLite {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static final NetworkTimerEvent DEFAULT_INSTANCE;
    public static final int NETWORK_TYPE_FIELD_NUMBER = 3;
    private static volatile MessageParser PARSER = null;
    public static final int TIMER_DURATION_MS_FIELD_NUMBER = 2;
    private BitmojiAnalyticsEvent bitmojiAppEventBase_;
    private int networkType_;
    private long timerDurationMs_;

    public static NetworkTimerEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        NetworkTimerEvent defaultInstance = new NetworkTimerEvent();
        DEFAULT_INSTANCE = defaultInstance;
        // The default instance is built once and registered with GeneratedMessageLite, so the
        // runtime can find it by class.
        GeneratedMessageLite.registerDefaultInstance(NetworkTimerEvent.class, defaultInstance);
    }

    public final Object dynamicMethod(MethodType methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new NetworkTimerEvent();
            case NEW_BUILDER:
                return new NetworkTimerEventBuilder();
            case BUILD_MESSAGE_INFO:
                // The names are listed in field-number order, 1 to 3, matching the FIELD_NUMBER
                // constants above.
                Object[] objArr = {"bitmojiAppEventBase_", "timerDurationMs_", "networkType_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                // The volatile PARSER is checked before and after taking the class lock, so only
                // the first caller builds the parser and later calls skip the lock.
                if (parser == null) {
                    synchronized (NetworkTimerEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Initialization is reported as done (1) without inspecting the fields.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // There is no memoized flag to store, so this request returns null.
                return null;
            default:
                // Any MethodType not listed throws UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
    }
}
