/*
 * Message class for a push campaign event with twelve fields: four strings, four doubles for
 * timestamps and scores, two ints, a long rank and a boolean sampling flag. The default instance
 * is created and registered at class load. dynamicMethod dispatches on MethodToInvoke to create an
 * instance or builder, describe the schema, or return the default instance or a parser created
 * once on first request.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class PushCampaignEvent extends GeneratedMessageLite {
    /**
     * Field numbers run from 1 to 13 with 5 unused, and the constants are not declared in number
     * order.
     */
    public static final int CAMPAIGN_CONTENT_ID_FIELD_NUMBER = 6;
    public static final int CAMPAIGN_CONTENT_SCORE_FIELD_NUMBER = 7;
    public static final int CAMPAIGN_NOTIF_RANK_FIELD_NUMBER = 9;
    public static final int CAMPAIGN_TYPE_FIELD_NUMBER = 10;
    private static final PushCampaignEvent DEFAULT_INSTANCE;
    public static final int IS_SAMPLING_FIELD_NUMBER = 12;
    public static final int LOG_WRITTEN_TIMESTAMP_FIELD_NUMBER = 3;
    public static final int NOTIFICATION_CHANNEL_FIELD_NUMBER = 4;
    public static final int NOTIFICATION_SCORE_FIELD_NUMBER = 8;
    private static volatile MessageParser PARSER = null;
    public static final int PUSH_CAMPAIGN_EVENT_NAME_FIELD_NUMBER = 11;
    public static final int PUSH_EVENT_ID_FIELD_NUMBER = 1;
    public static final int SINGLE_CAMPAIGN_STATUS_FIELD_NUMBER = 13;
    public static final int START_EVENT_TIMESTAMP_FIELD_NUMBER = 2;
    private double campaignContentScore_;
    private long campaignNotifRank_;
    private boolean isSampling_;
    private double logWrittenTimestamp_;
    private int notificationChannel_;
    private double notificationScore_;
    private int pushCampaignEventName_;
    private double startEventTimestamp_;
    /**
     * String fields start as empty strings, so a new instance reads as empty text rather than
     * null.
     */
    private String pushEventId_ = "";
    private String campaignContentId_ = "";
    private String campaignType_ = "";
    private String singleCampaignStatus_ = "";

    static {
        PushCampaignEvent instance = new PushCampaignEvent();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PushCampaignEvent.class, instance);
    }

    public static PushCampaignEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PushCampaignEvent();
            case NEW_BUILDER:
                return new PushCampaignEventBuilder();
            case BUILD_MESSAGE_INFO:
                // Names are listed in field-number order, from pushEventId_ (1) to
                // singleCampaignStatus_ (13), with 5 skipped.
                Object[] objArr = {"pushEventId_", "startEventTimestamp_", "logWrittenTimestamp_", "notificationChannel_", "campaignContentId_", "campaignContentScore_", "notificationScore_", "campaignNotifRank_", "campaignType_", "pushCampaignEventName_", "isSampling_", "singleCampaignStatus_"};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: an unlocked read of the volatile PARSER, then a re-read
                // under the class lock, so concurrent first callers share one parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized(PushCampaignEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder(PushCampaignEvent.DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, whatever the fields hold, and the SET case stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
