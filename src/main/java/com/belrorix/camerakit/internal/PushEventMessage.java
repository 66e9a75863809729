/*
 * Lite protocol message for a push event with fourteen string, numeric and boolean fields, whose
 * generic operations all go through dynamicMethod. One default instance is created and registered
 * when the class loads. The same instance seeds the parser that is built lazily on the first
 * GET_PARSER request.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class PushEventMessage extends LiteMessage {
   /**
    * Field numbers run from 1 to 15 with no constant for 5, so no field uses number 5.
    */
   public static final int CANDIDATES_NUMBER_FIELD_NUMBER = 8;
   public static final int CHOSEN_CAMPAIGN_FIELD_NUMBER = 9;
   public static final int CHOSEN_CANDIDATE_INDEX_FIELD_NUMBER = 11;
   public static final int CHOSEN_CANDIDATE_SCORE_FIELD_NUMBER = 10;
   public static final int IS_SAMPLING_FIELD_NUMBER = 15;
   public static final int LOG_WRITTEN_TIMESTAMP_FIELD_NUMBER = 4;
   public static final int NOTIFICATION_CHANNEL_FIELD_NUMBER = 2;
   public static final int NOTIFICATION_ID_FIELD_NUMBER = 13;
   /**
    * Volatile so that the double-checked creation in GET_PARSER makes a fully built parser visible
    * to other threads.
    */
   private static volatile MessageParser PARSER;
   public static final int PUSH_CAMPAIGN_EVENT_NAME_FIELD_NUMBER = 14;
   public static final int PUSH_EVENT_ID_FIELD_NUMBER = 1;
   public static final int PUSH_STATUS_FIELD_NUMBER = 12;
   public static final int START_EVENT_TIMESTAMP_FIELD_NUMBER = 3;
   public static final int TARGETING_REASON_FIELD_NUMBER = 7;
   public static final int TARGETING_STATUS_FIELD_NUMBER = 6;
   private static final PushEventMessage DEFAULT_INSTANCE;
   private long candidatesNumber_;
   private long chosenCandidateIndex_;
   private double chosenCandidateScore_;
   private boolean isSampling_;
   private double logWrittenTimestamp_;
   private int notificationChannel_;
   private int pushCampaignEventName_;
   private double startEventTimestamp_;
   private String pushEventId_ = "";
   private String targetingStatus_ = "";
   private String targetingReason_ = "";
   private String chosenCampaign_ = "";
   private String pushStatus_ = "";
   private String notificationId_ = "";

   @Override
   public final Object dynamicMethod(Operation method) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new PushEventMessage();
         case NEW_BUILDER:
            return new PushEventMessageBuilder();
         case BUILD_MESSAGE_INFO:
            // Names are listed in ascending field number order, 1 to 4 and then 6 to 15, matching
            // the constants, so each name lines up with its number.
            Object[] objects = new Object[]{"pushEventId_", "notificationChannel_", "startEventTimestamp_", "logWrittenTimestamp_", "targetingStatus_", "targetingReason_", "candidatesNumber_", "chosenCampaign_", "chosenCandidateScore_", "chosenCandidateIndex_", "pushStatus_", "notificationId_", "pushCampaignEventName_", "isSampling_"};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            MessageParser parser = PARSER;
            if (parser == null) {
               // The second read under the class lock keeps two threads from each creating a
               // parser.
               synchronized(PushEventMessage.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            // Returning 1 makes the message always count as initialized, and the SET case below
            // ignores the memo.
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   public static PushEventMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      // The default instance keeps the starting values of every field: empty strings, zeros and
      // false.
      PushEventMessage instance = new PushEventMessage();
      DEFAULT_INSTANCE = instance;
      LiteMessage.registerDefaultInstance(PushEventMessage.class, instance);
   }
}
