/*
 * Defines a friend action event message with string, long, int and boolean fields and a nested
 * Builder. The single dispatch method a(tw.g) answers each requested operation by ordinal: it
 * returns the schema, new instances, the builder, the shared default instance or a lazily created
 * parser. The static block registers the default instance so the base class can find it by class.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

/**
 * Describes a friend action event
 *
 */
public final class FriendActionEvent extends tw<FriendActionEvent, FriendActionEvent.Builder> implements ConfigListener {
    /**
     * Field initializers run before the static block in textual order, so this instance already
     * exists when it is registered below.
     */
    public static final FriendActionEvent DEFAULT_INSTANCE = new FriendActionEvent();
    public static final int FRIEND_ACTION_EVENT_TYPE_FIELD_NUMBER = 1;
    public static final int FROM_USER_ID_FIELD_NUMBER = 3;
    public static final int FRIEND_ACTION_TS_FIELD_NUMBER = 2;
    public static final int FRIEND_ACTION_FIELD_NUMBER = 5;
    public static final int TO_USER_ID_FIELD_NUMBER = 4;
    /**
     * Unset numeric and boolean fields keep Java defaults (0, 0L, false), while every string field
     * below starts as "" so reads never see null.
     */
    public int friendActionEventType_;
    public long friendActionTs_;

    public static final int FRIEND_ACTION_SOURCE_FIELD_NUMBER = 6;
    public static final int IS_FROM_USER_NEW_FIELD_NUMBER = 7;
    public static final int IS_TO_USER_NEW_FIELD_NUMBER = 8;
    public static final int FAILURE_REASONS_FIELD_NUMBER = 9;
    public static final int WITH_FRIEND_ACTION_SUCCESS_FIELD_NUMBER = 10;
    public static final int CONTENT_TYPE_FIELD_NUMBER = 11;
    public boolean isFromUserNew_;
    public boolean isToUserNew_;
    public boolean withFriendActionSuccess_;

    public static final int WITH_REGISTRATION_FIELD_NUMBER = 12;
    public static final int PUSH_REASON_FIELD_NUMBER = 13;
    public static final int WITH_SILENT_FIELD_NUMBER = 14;
    public static final int DENIAL_REASON_FIELD_NUMBER = 15;
    public static final int PLACEMENT_FIELD_NUMBER = 16;
    public static final int SUGGEST_REASON_FIELD_NUMBER = 17;
    public String pushReason_ = "";
    public boolean withRegistration_;
    public boolean withSilent_;
    public String denialReason_ = "";

    public static final int FROM_USER_TENURE_FIELD_NUMBER = 18;
    public String placement_ = "";
    public String suggestReason_ = "";
    public static final int INCOMING_LINK_SOURCE_FIELD_NUMBER = 20;
    public static final int TO_USER_TENURE_FIELD_NUMBER = 19;
    public long fromUserTenure_;

    public long toUserTenure_;
    public static final int FROM_USER_GUID_FIELD_NUMBER = 22;
    public String incomingLinkSource_ = "";

    public static final int TO_USER_GUID_FIELD_NUMBER = 25;
    public String fromUserGuid_ = "";
    public String fromUserId_ = "";
    public String toUserId_ = "";
    public String friendAction_ = "";
    public String friendActionSource_ = "";
    public String failureReasons_ = "";
    public String contentType_ = "";
    public String toUserGuid_ = "";
    /**
     * Volatile so the double-checked creation in case 6 publishes a fully built parser to other
     * threads.
     */
    public static volatile ey<FriendActionEvent> PARSER;

    static {
        // Registers the default instance under this class, which lets case 5 and the Builder share
        // one object.
        tw.defaultInstanceMap.put(FriendActionEvent.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object a(tw.g method) {
        // Dispatches on the ordinal of the requested operation; any ordinal above 6 throws
        // UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                // Returns 1 as a byte for ordinal 0; this class has no conditions that would give
                // another value.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The names appear in ascending field-number order (1 through 20, then 22 and 25),
                // matching the *_FIELD_NUMBER constants; a new field has to go in at its number's
                // place to keep that alignment.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"friendActionEventType_", "friendActionTs_", "fromUserId_", "toUserId_",
                        "friendAction_", "friendActionSource_", "isFromUserNew_", "isToUserNew_", "failureReasons_",
                        "withFriendActionSuccess_", "contentType_", "withRegistration_", "pushReason_",
                        "withSilent_", "denialReason_", "placement_", "suggestReason_", "fromUserTenure_",
                        "toUserTenure_", "incomingLinkSource_", "fromUserGuid_", "toUserGuid_"});
            case 3:
                return new FriendActionEvent();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the second read inside the lock stops two threads that
                // both saw null from each creating a parser.
                ey<FriendActionEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (FriendActionEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new tw.b<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Every builder starts from DEFAULT_INSTANCE, the same object cases 5 and 6 use.
     */
    public static final class Builder extends tw.a<FriendActionEvent, Builder> implements ConfigListener {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

}
