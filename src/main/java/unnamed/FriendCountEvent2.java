/*
 * Protobuf-lite message with two fields, a nested device-info message and a long friend count.
 * dynamicMethod answers the runtime's requests for new instances, builders, the field layout and
 * the parser, which is created once and shared; everything starts from the default instance
 * registered when the class loads.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class FriendCountEvent2 extends GeneratedMessageLite<FriendCountEvent2, FriendCountEvent2.Builder> implements FriendCountEventOrBuilder {
    public static final FriendCountEvent2 DEFAULT_INSTANCE;
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int FRIEND_COUNT_FIELD_NUMBER = 2;
    public static volatile Parser<FriendCountEvent2> PARSER;
    public BitmojiAppDeviceInfo bitmojiAppEventBase_;
    /**
     * Held as a long, so counts beyond the int range are kept.
     */
    public long friendCount_;

    static {
        FriendCountEvent2 friendCountEvent2 = new FriendCountEvent2();
        DEFAULT_INSTANCE = friendCountEvent2;
        GeneratedMessageLite.defaultInstanceMap.put(FriendCountEvent2.class, friendCountEvent2);
    }

    @Override // unnamed.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new FriendCountEvent2();
            case NEW_BUILDER:
                return new Builder();
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reported as initialized every time; the matching SET request is ignored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                // Order matches field numbers 1 and 2; a mismatch would bind wire fields to the
                // wrong members.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_", "friendCount_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The second read under the class lock keeps concurrent first callers from
                // creating separate parsers.
                Parser<FriendCountEvent2> parser = PARSER;
                if (parser == null) {
                    synchronized (FriendCountEvent2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FriendCountEvent2, Builder> implements FriendCountEventOrBuilder {
        public Builder() {
            super(FriendCountEvent2.DEFAULT_INSTANCE);
        }
    }
}
