/*
 * A lite message describing one friend action, with 24 fields: an int event type, a timestamp,
 * sender and recipient ids and guids, flags for new users, success, registration and silent
 * delivery, reason strings, tenures and sources. dynamicMethod answers the runtime's requests for
 * a new instance, a builder, schema info, the default instance and the parser. The static block
 * registers DEFAULT_INSTANCE with GeneratedMessageLite once the class is initialised.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class FriendActionEvent extends GeneratedMessageLite {
    /**
     * Declared before the static block, and static initialisers run in text order, so the instance
     * already exists when it is registered.
     */
    private static final FriendActionEvent DEFAULT_INSTANCE = new FriendActionEvent();
    /**
     * Each FIELD_NUMBER constant is the tag number of the field declared just after it.
     */
    public static final int FRIEND_ACTION_EVENT_TYPE_FIELD_NUMBER = 1;
    private int friendActionEventType_;
    public static final int FRIEND_ACTION_TS_FIELD_NUMBER = 2;
    private long friendActionTs_;
    public static final int FROM_USER_ID_FIELD_NUMBER = 3;
    private String fromUserId_;
    public static final int TO_USER_ID_FIELD_NUMBER = 4;
    private String toUserId_;
    public static final int FRIEND_ACTION_FIELD_NUMBER = 5;
    private String friendAction_;

    public static final int FRIEND_ACTION_SOURCE_FIELD_NUMBER = 6;
    private String friendActionSource_;

    public static final int IS_FROM_USER_NEW_FIELD_NUMBER = 7;
    private boolean isFromUserNew_;

    public static final int IS_TO_USER_NEW_FIELD_NUMBER = 8;
    private boolean isToUserNew_;

    public static final int FAILURE_REASONS_FIELD_NUMBER = 9;
    private String failureReasons_;

    public static final int WITH_FRIEND_ACTION_SUCCESS_FIELD_NUMBER = 10;
    private boolean withFriendActionSuccess_;

    public static final int CONTENT_TYPE_FIELD_NUMBER = 11;
    private String contentType_;

    public static final int WITH_REGISTRATION_FIELD_NUMBER = 12;
    private boolean withRegistration_;

    public static final int PUSH_REASON_FIELD_NUMBER = 13;
    private String pushReason_;

    public static final int WITH_SILENT_FIELD_NUMBER = 14;
    private boolean withSilent_;

    public static final int DENIAL_REASON_FIELD_NUMBER = 15;
    private String denialReason_;

    public static final int PLACEMENT_FIELD_NUMBER = 16;
    private String placement_;
    public static final int SUGGEST_REASON_FIELD_NUMBER = 17;
    private String suggestReason_;

    public static final int FROM_USER_TENURE_FIELD_NUMBER = 18;
    private long fromUserTenure_;

    public static final int TO_USER_TENURE_FIELD_NUMBER = 19;
    private long toUserTenure_;

    public static final int INCOMING_LINK_SOURCE_FIELD_NUMBER = 20;
    private String incomingLinkSource_;
    /**
     * Numbering stops being consecutive here: 21, 23, 24, 26 to 32 and 34 belong to no field of
     * this class, so a new field needs a number that none of the constants already uses.
     */
    public static final int FROM_USER_GUID_FIELD_NUMBER = 22;
    private String fromUserGuid_;
    public static final int TO_USER_GUID_FIELD_NUMBER = 25;
    private String toUserGuid_;
    public static final int TO_TEMPORARY_USER_ID_FIELD_NUMBER = 33;
    private String toTemporaryUserId_;
    public static final int TO_TEMPORARY_USER_GUID_FIELD_NUMBER = 35;
    private String toTemporaryUserGuid_;
    private static volatile MessageParser PARSER;

    /**
     * Each of the 15 string fields is set here so that none starts as null. Ints, longs and
     * booleans keep Java's defaults of 0 and false.
     */
    public FriendActionEvent() {
        this.fromUserId_ = "";
        this.toUserId_ = "";
        this.friendAction_ = "";
        this.friendActionSource_ = "";
        this.failureReasons_ = "";
        this.contentType_ = "";
        this.pushReason_ = "";
        this.denialReason_ = "";
        this.placement_ = "";
        this.suggestReason_ = "";
        this.incomingLinkSource_ = "";
        this.fromUserGuid_ = "";
        this.toUserGuid_ = "";
        this.toTemporaryUserId_ = "";
        this.toTemporaryUserGuid_ = "";
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new FriendActionEvent();
            }
            case NEW_BUILDER: {
                return new EffectsMessage();
            }
            case BUILD_MESSAGE_INFO: {
                // Holds one name per field, 24 in all, in ascending field-number order from 1 to
                // 35. A new field needs its name at the matching position and a larger array.
                Object[] objects = new Object[24];
                objects[0] = "friendActionEventType_";
                objects[1] = "friendActionTs_";
                objects[2] = "fromUserId_";
                objects[3] = "toUserId_";
                objects[4] = "friendAction_";
                objects[5] = "friendActionSource_";
                objects[6] = "isFromUserNew_";
                objects[7] = "isToUserNew_";
                objects[8] = "failureReasons_";
                objects[9] = "withFriendActionSuccess_";
                objects[10] = "contentType_";
                objects[11] = "withRegistration_";
                objects[12] = "pushReason_";
                objects[13] = "withSilent_";
                objects[14] = "denialReason_";
                objects[15] = "placement_";
                objects[16] = "suggestReason_";
                objects[17] = "fromUserTenure_";
                objects[18] = "toUserTenure_";
                objects[19] = "incomingLinkSource_";
                objects[20] = "fromUserGuid_";
                objects[21] = "toUserGuid_";
                objects[22] = "toTemporaryUserId_";
                objects[23] = "toTemporaryUserGuid_";
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The volatile PARSER is checked, then checked again under the class lock, so only
                // one DefaultInstanceParser is published even when first calls race.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (FriendActionEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always 1, and the SET case stores nothing, so the message always reports itself
                // initialised.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        // Reached by any method value without a case above.
        throw new UnsupportedOperationException();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(FriendActionEvent.class, DEFAULT_INSTANCE);
    }

    /**
     * Returns the instance registered in the static block, whose fields all hold their constructor
     * defaults.
     */
    public static FriendActionEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
