/*
 * Protobuf-lite story view event with a double client timestamp, a snap id string and three
 * boolean flags. The runtime drives it through dynamicMethod. The static initializer builds a
 * single default instance, which backs new instances, lazy parser creation and the schema info.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class StoryViewEvent extends GeneratedMessageLite {
   public static final int CLIENT_TS_FIELD_NUMBER = 1;
   public static final int IS_FRIEND_VIEW_FIELD_NUMBER = 4;
   public static final int IS_OFFICIAL_STORY_FIELD_NUMBER = 6;
   public static final int IS_PUBLIC_STORY_FIELD_NUMBER = 5;
   private static final StoryViewEvent DEFAULT_INSTANCE;
   private static volatile Parser PARSER;
   /**
    * Field numbers run 1, 3, 4, 5 and 6, and no field uses number 2. The numbers are what appears
    * on the wire, so changing one breaks compatibility with existing encoded events.
    */
   public static final int STORY_SNAP_ID_FIELD_NUMBER = 3;
   // Fields are accessed reflectively through the message info.
   private double clientTs_;
   private boolean isFriendView_;
   private boolean isOfficialStory_;
   private boolean isPublicStory_;
   /**
    * The string starts as an empty string rather than null, so reading an unset id never yields
    * null.
    */
   private String storySnapId_ = "";

   public static StoryViewEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new StoryViewEvent();
      case NEW_BUILDER:
         return new StoryMetadataFactory();
      case BUILD_MESSAGE_INFO:
         // Names follow field-number order (1, 3, 4, 5, 6) rather than declaration order, and each
         // must match a private field name exactly for reflective access.
         return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"clientTs_", "storySnapId_", "isFriendView_", "isPublicStory_", "isOfficialStory_"});
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Double-checked locking: the volatile read avoids the lock after the first call, and the
         // re-read inside the lock prevents two parsers from being built.
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(StoryViewEvent.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         // Reports initialized unconditionally, and ignores the set request below.
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   static {
      StoryViewEvent defaultInstance = new StoryViewEvent();
      DEFAULT_INSTANCE = defaultInstance;
      // Registration lets the runtime resolve the default instance by class.
      GeneratedMessageLite.registerDefaultInstance(StoryViewEvent.class, defaultInstance);
   }
}
