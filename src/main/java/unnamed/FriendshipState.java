/*
 * A lite protocol message with two timestamps and an integer streak, numbered 1 to 3. The static
 * block builds the shared default instance and registers it by class. dynamicMethod answers the
 * runtime's requests for instances, builders, field metadata and a parser.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import com.google.protobuf.Timestamp;

public final class FriendshipState extends GeneratedMessageLite<FriendshipState, FriendshipState.Builder> implements FriendshipStateOrBuilder {
    public static final FriendshipState DEFAULT_INSTANCE;
    public static final int FRIENDSHIP_START_FIELD_NUMBER = 1;
    public static final int LAST_INTERACTION_FIELD_NUMBER = 2;
    public static volatile MessageParser<FriendshipState> PARSER = null;
    public static final int STREAK_FIELD_NUMBER = 3;
    public Timestamp friendshipStart_;
    public Timestamp lastInteraction_;
    public int streak_;

    static {
        FriendshipState friendshipState = new FriendshipState();
        DEFAULT_INSTANCE = friendshipState;
        // Registering the instance lets lookups keyed by class find the default instance.
        GeneratedMessageLite.defaultInstanceMap.put(FriendshipState.class, friendshipState);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        // Each case matches one MethodToInvoke constant by its position in that enum.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The field names are listed in field-number order: start, last interaction,
                // streak.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"friendshipStart_", "lastInteraction_", "streak_"});
            case 3:
                return new FriendshipState();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: the volatile read skips the lock once PARSER is
                // set, and the second read under the lock stops two threads from each creating a
                // parser.
                MessageParser<FriendshipState> parser = PARSER;
                if (parser == null) {
                    synchronized (FriendshipState.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any request outside the handled constants is rejected.
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FriendshipState, FriendshipState.Builder> implements FriendshipStateOrBuilder {
        public Builder() {
            super(FriendshipState.DEFAULT_INSTANCE);
        }
    }
}
