/*
 * Message type with a nested FlightModeEvent as field 1 and a failure reason string as field 2.
 * The static block creates and registers the default instance. dynamicMethod serves the runtime's
 * requests for instances, the DefaultCallOptionsC builder, schema info and a parser.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class FlightFailureEvent2 extends GeneratedMessageLite {
   public static final int CHEERIOS_FLIGHT_BASE_SERVER_EVENT_FIELD_NUMBER = 1;
   private static final FlightFailureEvent2 DEFAULT_INSTANCE;
   public static final int FAILURE_REASON_FIELD_NUMBER = 2;
   private static volatile MessageParser PARSER;
   private FlightModeEvent cheeriosFlightBaseServerEvent_;
   private String failureReason_ = "";

   static {
      FlightFailureEvent2 instance = new FlightFailureEvent2();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(FlightFailureEvent2.class, instance);
   }

   public static FlightFailureEvent2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final Object dynamicMethod(MethodType method) {
      switch (method) {
      case NEW_MUTABLE_INSTANCE:
         return new FlightFailureEvent2();
      case NEW_BUILDER:
         return new DefaultCallOptionsC();
      case BUILD_MESSAGE_INFO:
         // Member names follow field numbers 1 and 2.
         return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"cheeriosFlightBaseServerEvent_", "failureReason_"});
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         {
            // The parser, a DefaultInstanceBasedParser, is created once, using the volatile field
            // and a re-check under the class lock, and is shared afterwards.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized (FlightFailureEvent2.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }
            return parser;
         }
      case GET_MEMOIZED_IS_INITIALIZED:
         // Every instance reports itself as initialized, and the SET request is ignored.
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         // Unhandled request types are rejected.
         throw new UnsupportedOperationException();
      }
   }
}
