/*
 * Protocol-buffers-lite message holding a user profile: id, username, birthdate, display name,
 * country code, a score, a zodiac int and two nested messages. GeneratedMessageLite drives it
 * through invokeMethod, which returns a new instance, a builder, the field layout, the shared
 * default instance or the parser. The static block registers that default instance when the class
 * loads, before any of these calls can happen.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class UserProfile2 extends GeneratedMessageLite {
    /**
     * Wire field numbers; number 6 is not assigned to any field here.
     */
    public static final int BIRTHDATE_FIELD_NUMBER = 3;
    public static final int BITMOJI_INFO_FIELD_NUMBER = 8;
    public static final int COUNTRYCODE_FIELD_NUMBER = 5;
    public static final int DISPLAY_NAME_FIELD_NUMBER = 4;
    public static final int FRIEND_INFO_FIELD_NUMBER = 9;
    private static final UserProfile2 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    public static final int SCORE_FIELD_NUMBER = 7;
    public static final int USERNAME_FIELD_NUMBER = 2;
    public static final int USER_ID_FIELD_NUMBER = 1;
    public static final int ZODIAC_FIELD_NUMBER = 10;
    private BitmojiInfo bitmojiInfo_;
    private FriendInfo friendInfo_;
    private long score_;
    private int zodiac_;
    private String userId_ = "";
    private String username_ = "";
    private String birthdate_ = "";
    private String displayName_ = "";
    private String countrycode_ = "";

    static {
        UserProfile2 r0 = new UserProfile2();
        DEFAULT_INSTANCE = r0;
        GeneratedMessageLite.registerDefaultInstance(UserProfile2.class, r0);
    }

    @Override
    public final Object invokeMethod(MethodType methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new UserProfile2();
            case NEW_BUILDER:
                return new UserProfile2Builder();
            case BUILD_MESSAGE_INFO:
                // The object array names the backing fields that the message info maps to wire
                // fields.
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"userId_",
                                "username_",
                                "birthdate_",
                                "displayName_",
                                "countrycode_",
                                "score_",
                                "",
                                "friendInfo_",
                                "zodiac_"
                });
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The parser is built lazily, once. The volatile read avoids locking after the
                // first call, and the second check inside the lock keeps two threads from each
                // creating a parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (UserProfile2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returning 1 reports the message as always initialized, and the setter case has
                // nothing to store.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static UserProfile2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
