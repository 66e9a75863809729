/*
 * Message type with one field, number 1, holding a nested BitmojiAnalyticsEvent. The static block
 * creates and registers the default instance. dynamicMethod answers the runtime's requests for
 * instances, the builder, schema info and a parser that is built once on demand.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class BitmojiAppEventMessage3 extends GeneratedMessageLite {
   public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
   private static final BitmojiAppEventMessage3 DEFAULT_INSTANCE;
   private static volatile MessageParser PARSER;
   private BitmojiAnalyticsEvent bitmojiAppEventBase_;

   static {
      BitmojiAppEventMessage3 instance = new BitmojiAppEventMessage3();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(BitmojiAppEventMessage3.class, instance);
   }

   public static BitmojiAppEventMessage3 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final Object dynamicMethod(MethodType method) {
      switch (method) {
      case NEW_MUTABLE_INSTANCE:
         return new BitmojiAppEventMessage3();
      case NEW_BUILDER:
         // The builder type for this message is DefaultCallOptionsB.
         return new DefaultCallOptionsB();
      case BUILD_MESSAGE_INFO:
         // The single member name matches field number 1.
         return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_"});
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         {
            // The volatile read avoids locking after the first call; the re-read under the class
            // lock keeps creation to one parser.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized (BitmojiAppEventMessage3.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new MessageHolder(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }
            return parser;
         }
      case GET_MEMOIZED_IS_INITIALIZED:
         // Every instance reports itself as initialized, and setting that state does nothing.
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }
}
