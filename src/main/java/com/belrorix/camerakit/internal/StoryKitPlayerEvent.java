/*
 * Protocol-buffer lite message for a story player event, holding a nested base event, a session
 * id, snap count, session duration and player type. The runtime drives it through dynamicMethod,
 * which creates instances and builders, supplies the schema and returns the shared default
 * instance and parser. The default instance is created and registered when the class loads, before
 * any request for it.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class StoryKitPlayerEvent extends GeneratedMessageLite {
   private static final StoryKitPlayerEvent DEFAULT_INSTANCE;
   private static volatile Parser PARSER = null;
   public static final int PLAYER_SESSION_ID_FIELD_NUMBER = 2;
   public static final int PLAYER_TYPE_FIELD_NUMBER = 5;
   public static final int SESSION_DURATION_MS_FIELD_NUMBER = 4;
   public static final int SNAP_COUNT_FIELD_NUMBER = 3;
   public static final int STORY_KIT_EVENT_BASE_FIELD_NUMBER = 1;
   private int playerType_;
   private String playerSessionId_ = "";
   private long sessionDurationMs_;
   private long snapCount_;
   private KitEventBase storyKitEventBase_;

   static {
      StoryKitPlayerEvent defaultInstance = new StoryKitPlayerEvent();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(StoryKitPlayerEvent.class, defaultInstance);
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new StoryKitPlayerEvent();
      case NEW_BUILDER:
         return new StoryKitPlayerEventBuilder();
      case BUILD_MESSAGE_INFO:
         // RawMessageInfo matches these names to the schema string by position, so the order must
         // follow field numbers 1 to 5 as declared above.
         Object[] fieldNames = new Object[]{"storyKitEventBase_", "playerSessionId_", "snapCount_", "sessionDurationMs_", "playerType_"};
         return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Double-checked locking on the volatile field creates the parser at most once across
         // threads, and later calls skip the lock.
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(StoryKitPlayerEvent.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         // Reports the message as always initialized, so no required-field check runs; the
         // matching SET request is ignored.
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static StoryKitPlayerEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }
}
