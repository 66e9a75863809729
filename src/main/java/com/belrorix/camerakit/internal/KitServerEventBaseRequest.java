/*
 * Message type with two fields, a KitServerEventBase and a request path string, backed by a shared
 * default instance that the static block registers with GeneratedMessageLite when the class loads.
 * dynamicMethod answers requests keyed by MethodType: it returns new instances, builders, field
 * metadata, the default instance or a lazily created parser. Any request not listed throws
 * UnsupportedOperationException.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class KitServerEventBaseRequest extends GeneratedMessageLite {
   public static final int KIT_SERVER_EVENT_BASE_FIELD_NUMBER = 1;
   public static final int REQUEST_PATH_FIELD_NUMBER = 2;
   private static final KitServerEventBaseRequest DEFAULT_INSTANCE = new KitServerEventBaseRequest();
   private static volatile MessageParser PARSER;
   private KitServerEventBase kitServerEventBase_;
   private String requestPath_ = "";

   static {
      GeneratedMessageLite.a(KitServerEventBaseRequest.class, DEFAULT_INSTANCE);
   }

   public final Object dynamicMethod(MethodType method) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new KitServerEventBaseRequest();
      case NEW_BUILDER:
         return new KitServerEventBaseRequestBuilder();
      case BUILD_MESSAGE_INFO:
         // The message info looks these fields up by name.
         Object[] fields = new Object[]{"kitServerEventBase_", "requestPath_"};
         return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Uses double-checked locking. Because PARSER is volatile, a single DefaultInstanceParser
         // is created under the class lock, and later calls read it without locking.
         MessageParser parser = PARSER;
         if (parser == null) {
            synchronized(KitServerEventBaseRequest.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         // Always reports 1, and the SET request below stores nothing.
         return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static KitServerEventBaseRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }
}
