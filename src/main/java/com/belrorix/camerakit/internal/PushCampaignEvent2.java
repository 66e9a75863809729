/*
 * Protocol-buffer lite message for a push campaign event with 24 fields. They cover event ids, two
 * timestamps, a reachability status and reason for each of push, email and SMS, several boolean
 * flags, channel choices, three user counters, an int event name, a sampling flag and a retry
 * index. The static block creates and registers the default instance. dynamicMethod serves the
 * base class with new instances, builders, schema info, that default instance and a lazily created
 * shared parser.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class PushCampaignEvent2 extends GeneratedMessageLite {
    /**
     * Field numbers run from 1 to 25 and skip 4, which has no constant here.
     */
    public static final int ALLOWED_CHANNELS_FIELD_NUMBER = 18;
    public static final int CHANNELS_CHOSEN_FIELD_NUMBER = 16;
    public static final int CHANNELS_CHOSEN_REASON_FIELD_NUMBER = 17;
    private static final PushCampaignEvent2 DEFAULT_INSTANCE;
    public static final int EMAIL_REACHABILITY_REASON_FIELD_NUMBER = 9;
    public static final int EMAIL_REACHABILITY_STATUS_FIELD_NUMBER = 8;
    public static final int INAPP_CAMPAIGN_DISABLES_FIELD_NUMBER = 12;
    public static final int IS_SAMPLING_FIELD_NUMBER = 24;
    public static final int LOGGED_IN_FIELD_NUMBER = 14;
    public static final int LOG_WRITTEN_TIMESTAMP_FIELD_NUMBER = 3;
    public static final int NOTIF_APP_BADGE_ENABLED_FIELD_NUMBER = 13;
    public static final int ORIGINAL_EVENT_ID_FIELD_NUMBER = 5;
    /**
     * volatile so that the unlocked fast-path read in dynamicMethod sees a fully built parser once
     * another thread has published it.
     */
    private static volatile MessageParser PARSER = null;
    public static final int PUSH_CAMPAIGN_EVENT_NAME_FIELD_NUMBER = 23;
    public static final int PUSH_EVENT_ID_FIELD_NUMBER = 1;
    public static final int PUSH_REACHABILITY_REASON_FIELD_NUMBER = 7;
    public static final int PUSH_REACHABILITY_STATUS_FIELD_NUMBER = 6;
    public static final int RANKING_PROFILE_ID_FIELD_NUMBER = 19;
    public static final int RETRY_COUNT_INDEX_FIELD_NUMBER = 25;
    public static final int SMS_REACHABILITY_REASON_FIELD_NUMBER = 11;
    public static final int SMS_REACHABILITY_STATUS_FIELD_NUMBER = 10;
    public static final int START_EVENT_TIMESTAMP_FIELD_NUMBER = 2;
    public static final int UNINSTALLED_FIELD_NUMBER = 15;
    public static final int USER_L30_FIELD_NUMBER = 21;
    public static final int USER_L7_FIELD_NUMBER = 20;
    public static final int USER_L90_FIELD_NUMBER = 22;
    /**
     * The numeric and boolean fields start at Java's defaults of 0, 0.0 and false.
     */
    private boolean isSampling_;
    private double logWrittenTimestamp_;
    private boolean loggedIn_;
    private boolean notifAppBadgeEnabled_;
    private int pushCampaignEventName_;
    private long retryCountIndex_;
    private double startEventTimestamp_;
    private boolean uninstalled_;
    private long userL30_;
    private long userL7_;
    private long userL90_;
    /**
     * Every string field starts as the empty string, so the default instance holds no null
     * strings.
     */
    private String pushEventId_ = "";
    private String originalEventId_ = "";
    private String pushReachabilityStatus_ = "";
    private String pushReachabilityReason_ = "";
    private String emailReachabilityStatus_ = "";
    private String emailReachabilityReason_ = "";
    private String smsReachabilityStatus_ = "";
    private String smsReachabilityReason_ = "";
    private String inappCampaignDisables_ = "";
    private String channelsChosen_ = "";
    private String channelsChosenReason_ = "";
    private String allowedChannels_ = "";
    private String rankingProfileId_ = "";

    static {
        PushCampaignEvent2 event = new PushCampaignEvent2();
        DEFAULT_INSTANCE = event;
        GeneratedMessageLite.registerDefaultInstance(PushCampaignEvent2.class, event);
    }

    public static PushCampaignEvent2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new PushCampaignEvent2();
            case NEW_BUILDER:
                return new PushCampaignEvent2Builder();
            case BUILD_MESSAGE_INFO:
                // The names appear in field-number order: pushEventId_ is 1, startEventTimestamp_
                // 2, logWrittenTimestamp_ 3, originalEventId_ 5, then on through retryCountIndex_
                // at 25. The info string is empty.
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"pushEventId_", "startEventTimestamp_", "logWrittenTimestamp_", "originalEventId_", "pushReachabilityStatus_", "pushReachabilityReason_", "emailReachabilityStatus_", "emailReachabilityReason_", "smsReachabilityStatus_", "smsReachabilityReason_", "inappCampaignDisables_", "notifAppBadgeEnabled_", "loggedIn_", "uninstalled_", "channelsChosen_", "channelsChosenReason_", "allowedChannels_", "rankingProfileId_", "userL7_", "userL30_", "userL90_", "pushCampaignEventName_", "isSampling_", "retryCountIndex_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the first read avoids the lock once a parser exists, and
                // the second read inside the synchronized block stops two racing threads from each
                // storing a different parser.
                MessageParser here = PARSER;
                if (here != null) {
                    return here;
                }
                synchronized (PushCampaignEvent2.class) {
                    here = PARSER;
                    if (here == null) {
                        here = new DefaultInstanceParser(DEFAULT_INSTANCE);
                        PARSER = here;
                    }
                }
                return here;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Initialization is always reported as 1 (initialized), and the matching set
                // request is ignored with a null result.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other MethodType is rejected with UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
    }
}
