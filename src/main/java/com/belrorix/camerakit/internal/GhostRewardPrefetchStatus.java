/*
 * Lite protocol message with two string fields and an int status, numbered 1 to 3 by the
 * FIELD_NUMBER constants. dynamicMethod answers each MethodType request with a new instance, a
 * builder, the field layout, the shared default instance or a parser created once on first
 * request.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class GhostRewardPrefetchStatus extends GeneratedMessageLite {
   public static final int CAMPAIGN_ID_FIELD_NUMBER = 2;
   /**
    * Must be created before the static block below, which passes it to GeneratedMessageLite.a;
    * placing that block earlier would pass null.
    */
   private static final GhostRewardPrefetchStatus DEFAULT_INSTANCE = new GhostRewardPrefetchStatus();
   /**
    * Volatile so the double-checked creation in GET_PARSER hands other threads a fully built
    * parser.
    */
   private static volatile MessageParser PARSER;
   public static final int PREFETCHED_GHOST_REWARD_ID_FIELD_NUMBER = 1;
   public static final int STATUS_FIELD_NUMBER = 3;
   private String campaignId_;
   private String prefetchedGhostRewardId_;
   private int status_;


   static {
      GeneratedMessageLite.a(GhostRewardPrefetchStatus.class, DEFAULT_INSTANCE);
   }

   public GhostRewardPrefetchStatus() {
      // Strings start empty rather than null; status_ keeps the int default 0.
      this.prefetchedGhostRewardId_ = "";
      this.campaignId_ = "";
   }

   public static GhostRewardPrefetchStatus getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final Object dynamicMethod(MethodType type) {
      MethodType method = type;
      switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new GhostRewardPrefetchStatus();
         case NEW_BUILDER:
            return new GhostRewardPrefetchStatusBuilder();
         case BUILD_MESSAGE_INFO:
            // Names match the declared fields exactly and follow field-number order 1, 2, 3.
            Object[] fields = new Object[]{"prefetchedGhostRewardId_", "campaignId_", "status_"};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            MessageParser parser = PARSER;
            if(parser == null) {
               // Re-reading under the class lock keeps two racing threads from each creating and
               // storing a parser.
               synchronized(GhostRewardPrefetchStatus.class) {
                  parser = PARSER;
                  if(parser == null) {
                     parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            // These two requests read and write no field, so every instance gives the same
            // answers.
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }
}
