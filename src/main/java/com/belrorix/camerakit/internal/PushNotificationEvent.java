/*
 * Lite protocol message with 48 fields: 24 strings, 6 doubles, 3 longs and 15 booleans. The
 * FIELD_NUMBER constants give each field's number, and BUILD_MESSAGE_INFO lists the field names in
 * the same ascending order. dynamicMethod answers each MethodType request with a new instance, a
 * DefaultMessageBuilder4, that layout, the shared default instance or a parser created once on
 * first request.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class PushNotificationEvent extends GeneratedMessageLite {
   /**
    * Numbers run 1 through 39 without gaps, then 42, 45, 48, 51, 53, 56, 61, 66 and 67; the
    * constants are sorted by name, not by number.
    */
   public static final int CAMPAIGN_NAME_FIELD_NUMBER = 31;
   public static final int CONTENT_IDENTIFIER_FIELD_NUMBER = 48;
   /**
    * Created during class initialization, before the static block that hands it to
    * GeneratedMessageLite.a; that block must stay after this line or it would receive null.
    */
   private static final PushNotificationEvent DEFAULT_INSTANCE = new PushNotificationEvent();
   public static final int DISPLAY_DELAY_LATENCY_MS_FIELD_NUMBER = 66;
   public static final int EXPERIMENT_ID_FIELD_NUMBER = 27;
   public static final int LAST_APP_OPEN_TS_FIELD_NUMBER = 30;
   public static final int LOG_SAMPLE_RATE_FIELD_NUMBER = 45;
   public static final int NOTIFICATION_DELAYED_BY_FIELD_NUMBER = 67;
   public static final int NOTIFICATION_DISPLAY_TS_FIELD_NUMBER = 6;
   public static final int NOTIFICATION_ID_FIELD_NUMBER = 1;
   public static final int NOTIFICATION_RECIEVE_TS_FIELD_NUMBER = 5;
   public static final int NOTIFICATION_SEND_TS_FIELD_NUMBER = 4;
   public static final int NOTIFICATION_SOURCE_FIELD_NUMBER = 3;
   public static final int NOTIFICATION_TYPE_FIELD_NUMBER = 2;
   /**
    * Starts null and is assigned at most once by GET_PARSER; volatile so the unlocked first read
    * sees a fully built parser.
    */
   private static volatile MessageParser PARSER;
   public static final int PAYLOAD_SIZE_FIELD_NUMBER = 18;
   public static final int PUSH_NOTIFICATION_RETRY_INFO_FIELD_NUMBER = 39;
   public static final int PUSH_NOTIFICATION_RETRY_VERSION_FIELD_NUMBER = 38;
   public static final int PUSH_RESULT_FIELD_NUMBER = 29;
   public static final int RECIPIENT_APP_PLATFORM_FIELD_NUMBER = 13;
   public static final int RECIPIENT_APP_VERSION_FIELD_NUMBER = 12;
   public static final int RECIPIENT_COUNTRY_FIELD_NUMBER = 14;
   public static final int RECIPIENT_GHOST_GUID_FIELD_NUMBER = 56;
   public static final int RECIPIENT_GHOST_ID_FIELD_NUMBER = 8;
   public static final int RECIPIENT_REGION_FIELD_NUMBER = 15;
   public static final int RETRY_COUNT_FIELD_NUMBER = 20;
   public static final int SAMPLE_REASON_FIELD_NUMBER = 61;
   public static final int SENDER_GHOST_GUID_FIELD_NUMBER = 53;
   public static final int SENDER_GHOST_ID_FIELD_NUMBER = 7;
   public static final int SENDER_ORIGIN_FIELD_NUMBER = 51;
   public static final int SEND_ERROR_CODE_FIELD_NUMBER = 17;
   public static final int SEND_RESULT_EARLY_TERMINATION_REASON_FIELD_NUMBER = 36;
   public static final int SEND_STATUS_CODE_FIELD_NUMBER = 16;
   public static final int STUDY_NAME_FIELD_NUMBER = 26;
   public static final int TARGET_STATUS_FIELD_NUMBER = 28;
   public static final int WITH_BOTH_TESTING_FIELD_NUMBER = 34;
   public static final int WITH_CAMPAIGN_SUCCESS_FIELD_NUMBER = 33;
   public static final int WITH_CLIENT_SHOULD_ACK_FIELD_NUMBER = 35;
   public static final int WITH_HAD_MEMCACHE_TOKEN_FIELD_NUMBER = 21;
   public static final int WITH_INAPP_NOTIFICATION_ENABLED_FIELD_NUMBER = 23;
   public static final int WITH_INCLUDE_IN_BIG_QUERY_FIELD_NUMBER = 32;
   public static final int WITH_RECEIVED_IN_BACKGROUND_FIELD_NUMBER = 37;
   public static final int WITH_RECIPIENT_IS_EMPLOYEE_FIELD_NUMBER = 11;
   public static final int WITH_RETRYABLE_FIELD_NUMBER = 19;
   public static final int WITH_SENDER_IS_EMPLOYEE_FIELD_NUMBER = 10;
   public static final int WITH_SENDER_IS_TEAMSNAPCHAT_FIELD_NUMBER = 9;
   public static final int WITH_SILENT_FIELD_NUMBER = 42;
   public static final int WITH_SOUND_ON_FIELD_NUMBER = 24;
   public static final int WITH_SYSTEM_NOTIFICATION_ENABLED_FIELD_NUMBER = 22;
   public static final int WITH_VIBRATE_ON_FIELD_NUMBER = 25;
   /**
    * Backing fields are declared alphabetically; what pairs them with field numbers is the name
    * list in BUILD_MESSAGE_INFO, not this declaration order.
    */
   private String campaignName_;
   private String contentIdentifier_;
   /**
    * The six doubles hold fields 4, 5, 6, 30, 45 and 66.
    */
   private double displayDelayLatencyMs_;
   private String experimentId_;
   private double lastAppOpenTs_;
   private double logSampleRate_;
   private String notificationDelayedBy_;
   private double notificationDisplayTs_;
   private String notificationId_;
   /**
    * The spelling Recieve also appears in the name string in BUILD_MESSAGE_INFO, so renaming this
    * field alone would leave that string pointing at no field.
    */
   private double notificationRecieveTs_;
   private double notificationSendTs_;
   private String notificationSource_;
   private String notificationType_;
   /**
    * The three longs hold fields 16, 18 and 20.
    */
   private long payloadSize_;
   private String pushNotificationRetryInfo_;
   private String pushNotificationRetryVersion_;
   private String pushResult_;
   private String recipientAppPlatform_;
   private String recipientAppVersion_;
   private String recipientCountry_;
   private String recipientGhostGuid_;
   private String recipientGhostId_;
   private String recipientRegion_;
   private long retryCount_;
   private String sampleReason_;
   private String sendErrorCode_;
   private String sendResultEarlyTerminationReason_;
   private long sendStatusCode_;
   private String senderGhostGuid_;
   private String senderGhostId_;
   private String senderOrigin_;
   private String studyName_;
   private String targetStatus_;
   /**
    * The fifteen boolean flags are fields 9 to 11, 19, 21 to 25, 32 to 35, 37 and 42.
    */
   private boolean withBothTesting_;
   private boolean withCampaignSuccess_;
   private boolean withClientShouldAck_;
   private boolean withHadMemcacheToken_;
   private boolean withInappNotificationEnabled_;
   private boolean withIncludeInBigQuery_;
   private boolean withReceivedInBackground_;
   private boolean withRecipientIsEmployee_;
   private boolean withRetryable_;
   private boolean withSenderIsEmployee_;
   private boolean withSenderIsTeamsnapchat_;
   private boolean withSilent_;
   private boolean withSoundOn_;
   private boolean withSystemNotificationEnabled_;
   private boolean withVibrateOn_;


   static {
      // Runs after DEFAULT_INSTANCE is assigned because static initializers execute in source
      // order.
      GeneratedMessageLite.a(PushNotificationEvent.class, DEFAULT_INSTANCE);
   }

   public PushNotificationEvent() {
      // All 24 string fields are set to empty here, so none is null on a new message; numeric and
      // boolean fields keep Java's zero and false defaults.
      this.notificationId_ = "";
      this.notificationType_ = "";
      this.notificationSource_ = "";
      this.senderGhostId_ = "";
      this.recipientGhostId_ = "";
      this.recipientAppVersion_ = "";
      this.recipientAppPlatform_ = "";
      this.recipientCountry_ = "";
      this.recipientRegion_ = "";
      this.sendErrorCode_ = "";
      this.studyName_ = "";
      this.experimentId_ = "";
      this.targetStatus_ = "";
      this.pushResult_ = "";
      this.campaignName_ = "";
      this.sendResultEarlyTerminationReason_ = "";
      this.pushNotificationRetryVersion_ = "";
      this.pushNotificationRetryInfo_ = "";
      this.contentIdentifier_ = "";
      this.senderOrigin_ = "";
      this.senderGhostGuid_ = "";
      this.recipientGhostGuid_ = "";
      this.sampleReason_ = "";
      this.notificationDelayedBy_ = "";
   }

   /**
    * The same object is shared by every caller and by the parser GET_PARSER builds from it.
    */
   public static PushNotificationEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final Object dynamicMethod(MethodType type) {
      MethodType method = type;
      switch(method) {
         case NEW_MUTABLE_INSTANCE:
            // Each request builds a fresh instance carrying the constructor's empty-string
            // defaults.
            return new PushNotificationEvent();
         case NEW_BUILDER:
            return new DefaultMessageBuilder4();
         case BUILD_MESSAGE_INFO:
            // Names match the declared fields exactly and appear in ascending field-number order,
            // from field 1 up to field 67.
            Object[] fields = new Object[]{"notificationId_", "notificationType_", "notificationSource_", "notificationSendTs_", "notificationRecieveTs_", "notificationDisplayTs_", "senderGhostId_", "recipientGhostId_", "withSenderIsTeamsnapchat_", "withSenderIsEmployee_", "withRecipientIsEmployee_", "recipientAppVersion_", "recipientAppPlatform_", "recipientCountry_", "recipientRegion_", "sendStatusCode_", "sendErrorCode_", "payloadSize_", "withRetryable_", "retryCount_", "withHadMemcacheToken_", "withSystemNotificationEnabled_", "withInappNotificationEnabled_", "withSoundOn_", "withVibrateOn_", "studyName_", "experimentId_", "targetStatus_", "pushResult_", "lastAppOpenTs_", "campaignName_", "withIncludeInBigQuery_", "withCampaignSuccess_", "withBothTesting_", "withClientShouldAck_", "sendResultEarlyTerminationReason_", "withReceivedInBackground_", "pushNotificationRetryVersion_", "pushNotificationRetryInfo_", "withSilent_", "logSampleRate_", "contentIdentifier_", "senderOrigin_", "senderGhostGuid_", "recipientGhostGuid_", "sampleReason_", "displayDelayLatencyMs_", "notificationDelayedBy_"};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            MessageParser parser = PARSER;
            if (parser == null) {
               // Locking on the class and reading PARSER again means two threads racing here still
               // end up sharing one parser.
               synchronized(PushNotificationEvent.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            // Neither memoization request touches any field, so the byte 1 and the null come back
            // for every instance.
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }
}
