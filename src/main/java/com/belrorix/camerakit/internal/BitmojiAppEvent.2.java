package com.belrorix.camerakit.internal;

import unnamed.*;

public final class BitmojiAppEvent extends GeneratedMessageLite {
   public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
   private static final BitmojiAppEvent DEFAULT_INSTANCE;
   private static volatile MessageParser PARSER;
   private AppEventBase bitmojiAppEventBase_;

   static {
      BitmojiAppEvent defaultInstance = new BitmojiAppEvent();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(BitmojiAppEvent.class, defaultInstance);
   }

   @Override
   public final Object a(MethodType methodType) {
      switch (methodType) {
      case NEW_MUTABLE_INSTANCE:
         return new BitmojiAppEvent();
      case NEW_BUILDER:
         return new BitmojiAppEventBuilder();
      case BUILD_MESSAGE_INFO:
         return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_"});
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         MessageParser parser = PARSER;
         if (parser == null) {
            synchronized (BitmojiAppEvent.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static BitmojiAppEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }
}
