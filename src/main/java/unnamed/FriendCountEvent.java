/*
 * Defines a lite protocol-buffer message with a nested BitmojiAppDeviceInfo as field 1 and a
 * 64-bit friend count as field 2. The runtime reaches everything through dynamicMethod, selected
 * by operation ordinal. Builders start from the registered default instance, where the count is 0.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class FriendCountEvent extends GeneratedMessageLite<FriendCountEvent, FriendCountEvent.Builder> implements FriendCountEventOrBuilder {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int FRIEND_COUNT_FIELD_NUMBER = 2;
    public static volatile Parser<FriendCountEvent> PARSER;
    public static final FriendCountEvent DEFAULT_INSTANCE = new FriendCountEvent();
    public BitmojiAppDeviceInfo bitmojiAppEventBase_;
    public long friendCount_;

    static {
        // This runs after DEFAULT_INSTANCE is assigned above, so lookups by class always find a
        // non-null instance.
        GeneratedMessageLite.defaultInstanceMap.put(FriendCountEvent.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
        // Case 0 always reports 1 and case 1 stores nothing. Cases 3 to 5 give a new message, a
        // new builder and the shared default, and unknown operations throw.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    // The names are in field-number order, matching the two FIELD_NUMBER
                    // constants, and must stay equal to the Java field names.
                    Object[] fields = {"bitmojiAppEventBase_", "friendCount_"};
                    return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
                }
            case 3:
                return new FriendCountEvent();
            case 4:
                return new FriendCountEvent.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    // Double-checked locking on the volatile PARSER lets concurrent first callers
                    // share one parser without locking afterwards.
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (FriendCountEvent.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FriendCountEvent, FriendCountEvent.Builder> implements FriendCountEventOrBuilder {
        public Builder() {
            super(FriendCountEvent.DEFAULT_INSTANCE);
        }
    }
}
