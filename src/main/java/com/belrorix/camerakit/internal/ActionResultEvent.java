/*
 * Message type for an action result record: elapsed action time, a web client id, action and
 * response values, a status code and experiment ids. The static block creates the one default
 * instance and registers it with GeneratedMessageLite. dynamicMethod then answers each runtime
 * request with a new instance, a builder, the schema info, the default instance or a parser that
 * is created once on first request.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ActionResultEvent extends GeneratedMessageLite {
   /**
    * Field numbers differ from declaration order; elapsed time is 1 and the web client id is 3.
    */
   public static final int ACTION_FIELD_NUMBER = 4;
   private static final ActionResultEvent DEFAULT_INSTANCE;
   public static final int ELAPSED_ACTION_TIME_MS_FIELD_NUMBER = 1;
   public static final int EXPERIMENT_IDS_FIELD_NUMBER = 7;
   private static volatile MessageParser PARSER;
   public static final int RESPONSE_FIELD_NUMBER = 5;
   public static final int STATUS_CODE_FIELD_NUMBER = 6;
   public static final int WEB_CLIENT_ID_FIELD_NUMBER = 3;
   private int action_;
   private long elapsedActionTimeMs_;
   private int response_;
   private long statusCode_;
   private String webClientId_ = "";
   private String experimentIds_ = "";

   static {
      ActionResultEvent instance = new ActionResultEvent();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(ActionResultEvent.class, instance);
   }

   public static ActionResultEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method) {
      switch (method) {
      case NEW_MUTABLE_INSTANCE:
         return new ActionResultEvent();
      case NEW_BUILDER:
         return new ActionResultEventBuilder();
      case BUILD_MESSAGE_INFO:
         // Member names are listed in ascending field-number order, 1, 3, 4, 5, 6, 7, not in the
         // order the fields are declared.
         return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"elapsedActionTimeMs_", "webClientId_", "action_", "response_", "statusCode_", "experimentIds_"});
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         {
            // Double-checked locking: the volatile read skips the lock once PARSER is set, and the
            // second read inside the class lock stops two threads from each creating a parser.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized (ActionResultEvent.class) {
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
         // Returns 1 for every instance, so each one reports itself as initialized; the SET
         // request is accepted and ignored.
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         // Any other request type is rejected.
         throw new UnsupportedOperationException();
      }
   }
}
