/*
 * Lite protocol message with four string fields and an int status, whose generic operations all go
 * through dynamicMethod. A single default instance is created and registered at class load, and it
 * also backs the parser that is created lazily.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class NotificationStatusMessage extends LiteMessage {
   public static final int COGNAC_ID_FIELD_NUMBER = 2;
   public static final int NOTIFICATION_ID_FIELD_NUMBER = 1;
   /**
    * Volatile so that the double-checked creation in GET_PARSER makes a fully built parser visible
    * to other threads.
    */
   private static volatile MessageParser PARSER;
   public static final int SESSION_ID_FIELD_NUMBER = 4;
   public static final int STATUS_FIELD_NUMBER = 5;
   public static final int UPDATE_ID_FIELD_NUMBER = 3;
   private static final NotificationStatusMessage DEFAULT_INSTANCE;
   private int status_;
   private String notificationId_ = "";
   private String cognacId_ = "";
   private String updateId_ = "";
   private String sessionId_ = "";

   @Override
   public final Object dynamicMethod(MethodToInvoke method) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new NotificationStatusMessage();
         case NEW_BUILDER:
            return new DefaultCameraConfig();
         case BUILD_MESSAGE_INFO:
            // The names follow field numbers 1 to 5, the same order as the constants above, and go
            // with the empty info string to RawMessageInfo.
            Object[] objects = new Object[]{"notificationId_", "cognacId_", "updateId_", "sessionId_", "status_"};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            MessageParser parser = PARSER;
            if (parser == null) {
               // The second read under the class lock keeps two threads from each creating a
               // parser.
               synchronized(NotificationStatusMessage.class) {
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

   public static NotificationStatusMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      NotificationStatusMessage instance = new NotificationStatusMessage();
      DEFAULT_INSTANCE = instance;
      LiteMessage.registerDefaultInstance(NotificationStatusMessage.class, instance);
   }
}
