/*
 * Protobuf-lite message with two fields: an event-base message as field 1 and an int action as
 * field 2. The protobuf runtime drives it by calling dynamicMethod. The static initializer builds
 * one default instance, which then serves as the prototype for new instances, parsing and schema
 * info.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class BitmojiAppEventMessage5 extends GeneratedMessageLite {
   public static final int ACCOUNT_EMAIL_ACTION_FIELD_NUMBER = 2;
   public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
   private static final BitmojiAppEventMessage5 DEFAULT_INSTANCE;
   private static volatile Parser PARSER;
   // Fields are accessed reflectively through the message info.
   private int accountEmailAction_;
   private BitmojiAnalyticsEvent bitmojiAppEventBase_;

   public static BitmojiAppEventMessage5 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new BitmojiAppEventMessage5();
      case NEW_BUILDER:
         return new TelemetryFactory();
      case BUILD_MESSAGE_INFO:
         // Names are listed in field-number order and must match the private fields exactly,
         // because the runtime reads and writes those fields by name.
         return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_", "accountEmailAction_"});
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Double-checked locking. The volatile read skips the lock once a parser exists, and the
         // second read inside the lock stops two threads from each building a parser.
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(BitmojiAppEventMessage5.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         // Returns 1, so the message reports itself as initialized whatever its contents. The set
         // request below is accepted and ignored.
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   static {
      BitmojiAppEventMessage5 defaultInstance = new BitmojiAppEventMessage5();
      DEFAULT_INSTANCE = defaultInstance;
      // Registration lets the runtime look up the default instance by class.
      GeneratedMessageLite.registerDefaultInstance(BitmojiAppEventMessage5.class, defaultInstance);
   }
}
