/*
 * Holds one action-timing record as a generated lite message class with six fields: elapsed time
 * in milliseconds, a web client id, action, response, status code and experiment ids. Each field
 * has a public constant giving its wire field number. dynamicMethod is the single entry point the
 * message runtime calls, and it switches on the ordinal of the requested operation to return
 * schema info, a new instance, a builder, the default instance or the parser. The static block
 * creates the default instance and registers it in the shared default-instance map, which both the
 * Builder and the parser start from.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ActionTimingEvent extends GeneratedMessageLite<ActionTimingEvent, ActionTimingEvent.Builder> implements LensLifecycleListener {

   public static final int ACTION_FIELD_NUMBER = 4;
   public static final int ELAPSED_ACTION_TIME_MS_FIELD_NUMBER = 1;
   public static final int EXPERIMENT_IDS_FIELD_NUMBER = 7;
   public static volatile MessageParser<ActionTimingEvent> PARSER;
   public static final int RESPONSE_FIELD_NUMBER = 5;
   public static final int STATUS_CODE_FIELD_NUMBER = 6;
   public static final int WEB_CLIENT_ID_FIELD_NUMBER = 3;
   public static final ActionTimingEvent DEFAULT_INSTANCE;
   public int action_;
   public long elapsedActionTimeMs_;
   public int response_;
   public long statusCode_;
   public String webClientId_ = "";
   public String experimentIds_ = "";

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
      MessageParser parser;
      switch(method.ordinal()) {
      case 0:
         return Byte.valueOf((byte)1);
      case 1:
         return null;
      case 2:
         // Field names in the order the message info is built from; changing this order or a name
         // breaks the mapping between fields and their schema.
         Object[] setValues = new Object[]{
                 "elapsedActionTimeMs_", "webClientId_", "action_", "response_",
                 "statusCode_", "experimentIds_"};
         return new RawMessageInfo(DEFAULT_INSTANCE, "", setValues);
      case 3:
         return new ActionTimingEvent();
      case 4:
         return new ActionTimingEvent.Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Double-checked locking: PARSER is volatile, and it is read again inside the lock so two
         // racing threads cannot each create and publish a parser. Later calls return the stored
         // parser without locking.
         parser = PARSER;
         if(parser == null) {
            synchronized(ActionTimingEvent.class) {
               parser = PARSER;
               if(parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      default:
         throw new UnsupportedOperationException();
      }
   }

   static {
      // Runs once at class load, so DEFAULT_INSTANCE exists before any Builder calls
      // super(DEFAULT_INSTANCE) or any parser is created.
      ActionTimingEvent instance = new ActionTimingEvent();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.defaultInstanceMap.put(ActionTimingEvent.class, instance);
   }

   /* Builder for an action timing event */
   public static final class Builder extends GeneratedMessageLite.Builder<ActionTimingEvent, ActionTimingEvent.Builder> implements LensLifecycleListener {

      public Builder() {
         super(ActionTimingEvent.DEFAULT_INSTANCE);
      }
   }
}
