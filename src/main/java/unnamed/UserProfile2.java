/*
 * Defines a user profile message with nine fields whose behaviour comes from GeneratedMessageLite.
 * dynamicMethod answers requests, chosen by a MethodToInvoke value, for the default instance, new
 * instances, builders, field metadata and a parser. One shared default instance is created at
 * class load and registered in the base's defaultInstanceMap, and builders start from it.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

/**
 * UserProfile
 */
public final class UserProfile2 extends GeneratedMessageLite<UserProfile2, UserProfile2.Builder>
        implements UserProfileOrBuilder {
    /**
     * Per-field numbers, from USER_ID at 1 up to ZODIAC at 10.
     */
    public static final int BIRTHDATE_FIELD_NUMBER = 3;
    public static final int BITMOJI_INFO_FIELD_NUMBER = 8;
    public static final int COUNTRYCODE_FIELD_NUMBER = 5;
    public static final int DISPLAY_NAME_FIELD_NUMBER = 4;
    public static final int FRIEND_INFO_FIELD_NUMBER = 9;
    /**
     * Created lazily in dynamicMethod, and volatile so the double-checked read sees a fully built
     * parser.
     */
    public static volatile MessageParser<UserProfile2> PARSER;
    public static final int SCORE_FIELD_NUMBER = 7;
    public static final int USERNAME_FIELD_NUMBER = 2;
    public static final int USER_ID_FIELD_NUMBER = 1;
    public static final int ZODIAC_FIELD_NUMBER = 10;
    public static final UserProfile2 DEFAULT_INSTANCE = new UserProfile2();
    public BitmojiInfo bitmojiInfo_;
    /**
     * String fields start empty and numeric fields at 0, while the message-typed fields stay null
     * until set.
     */
    public String birthdate_ = "";
    public String countrycode_ = "";
    public String displayName_ = "";
    public FriendshipState friendInfo_;
    public long score_;
    public String userId_ = "";
    public String username_ = "";
    public int zodiac_;

    static {
        // Runs after DEFAULT_INSTANCE is built, because static initializers run in textual order.
        GeneratedMessageLite.defaultInstanceMap.put(UserProfile2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke m) {
        // Dispatches on the raw ordinal, so each branch depends on the constant order of
        // MethodToInvoke. Ordinal 0 returns 1 as a byte, ordinal 1 returns null, and any ordinal
        // above 6 throws UnsupportedOperationException.
        switch (m.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objArr = new Object[]{"userId_", "username_", "birthdate_", "displayName_", "countrycode_", "score_", "", "friendInfo_", "zodiac_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }
            case 3:
                return new UserProfile2();
            case 4:
                return new UserProfile2.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser<UserProfile2> parser = PARSER;
                // Double-checked locking: the class lock guards creation, so only one parser is
                // ever stored.
                if (parser == null) {
                    synchronized (UserProfile2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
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

    public static final class Builder extends GeneratedMessageLite.GeneratedBuilder<UserProfile2, UserProfile2.Builder> implements UserProfileOrBuilder {
        public Builder() {
            super(UserProfile2.DEFAULT_INSTANCE);
        }
    }
}
