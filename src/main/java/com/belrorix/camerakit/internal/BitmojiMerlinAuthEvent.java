/*
 * Protocol-buffer lite message for an authentication analytics event, holding a nested base event
 * and three int-coded fields. The runtime drives it through dynamicMethod, which creates instances
 * and builders, supplies the schema and hands out the shared default instance and parser. The
 * static block registers the default instance when the class loads, so it exists before any of
 * those requests.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class BitmojiMerlinAuthEvent extends GeneratedMessageLite {
   public static final int ACCOUNT_INFO_TYPE_FIELD_NUMBER = 4;
   public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
   private static final BitmojiMerlinAuthEvent DEFAULT_INSTANCE;
   public static final int MERLIN_AUTH_ACCOUNT_TYPE_FIELD_NUMBER = 3;
   public static final int MERLIN_AUTH_EVENT_TYPE_FIELD_NUMBER = 2;
   private static volatile Parser PARSER;
   private int accountInfoType_;
   private BitmojiAnalyticsEvent bitmojiAppEventBase_;
   private int merlinAuthAccountType_;
   private int merlinAuthEventType_;

   static {
      BitmojiMerlinAuthEvent defaultInstance = new BitmojiMerlinAuthEvent();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(BitmojiMerlinAuthEvent.class, defaultInstance);
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new BitmojiMerlinAuthEvent();
      case NEW_BUILDER:
         return new DefaultMessageSchema3();
      case BUILD_MESSAGE_INFO:
         // RawMessageInfo pairs these names with the schema string by position, so their order
         // must stay in step with field numbers 1 to 4 as declared above.
         Object[] fieldNames = new Object[]{"bitmojiAppEventBase_", "merlinAuthEventType_", "merlinAuthAccountType_", "accountInfoType_"};
         return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Double-checked locking on the volatile field creates at most one parser even when
         // several threads request it at once.
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(BitmojiMerlinAuthEvent.class) {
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

   public static BitmojiMerlinAuthEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }
}
