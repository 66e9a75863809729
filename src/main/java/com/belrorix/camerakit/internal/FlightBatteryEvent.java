/*
 * A lite message for a flight battery report. It holds a nested FlightModeEvent, three long values
 * (battery usage, device battery and flight duration) and an int completion reason, as fields 1 to
 * 5. Method a serves the runtime's requests from one switch, the parser is created lazily under
 * the class lock, and the default instance is registered when the class loads.
 */
package com.belrorix.camerakit.internal;

public final class FlightBatteryEvent extends GeneratedLiteMessage {
   public static final int CHEERIOS_FLIGHT_BASE_SERVER_EVENT_FIELD_NUMBER = 1;
   public static final int BATTERY_USAGE_FIELD_NUMBER = 2;
   public static final int DEVICE_BATTERY_FIELD_NUMBER = 3;
   public static final int COMPLETION_REASON_FIELD_NUMBER = 4;
   public static final int FLIGHT_DURATION_FIELD_NUMBER = 5;
   private static final FlightBatteryEvent DEFAULT_INSTANCE = new FlightBatteryEvent();
   /**
    * Left null until a value is set. The long and int fields default to 0.
    */
   private FlightModeEvent cheeriosFlightBaseServerEvent_;
   private long batteryUsage_;
   private long deviceBattery_;
   private int completionReason_;
   private long flightDuration_;
   /**
    * This field is volatile for the double-checked parser creation below, so a thread that sees it
    * non-null also sees a complete parser.
    */
   private static volatile LiteMessageParser PARSER;

   @Override
   public final Object a(MessageMethod method) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new FlightBatteryEvent();
      case NEW_BUILDER:
         return new DefaultMessage2();
      case BUILD_MESSAGE_INFO:
         // The names follow field numbers 1 through 5 in order. Reordering them or renaming a
         // field breaks the mapping between wire fields and Java fields.
         Object[] fields = new Object[]{"cheeriosFlightBaseServerEvent_", "batteryUsage_", "deviceBattery_", "completionReason_", "flightDuration_"};
         return new EncodedMessageInfo(DEFAULT_INSTANCE, "", fields);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Double-checked locking: the unlocked read serves every call after the first, and the
         // locked re-check stops two threads from each installing a parser.
         LiteMessageParser parser = PARSER;
         if (parser == null) {
            synchronized(FlightBatteryEvent.class) {
               parser = PARSER;
               if (PARSER == null) {
                  parser = new DefaultInstanceLiteParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         // Returns 1 unconditionally, so every instance counts as initialized.
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static FlightBatteryEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      // Registers the shared default instance for this class at class load.
      GeneratedLiteMessage.a(FlightBatteryEvent.class, DEFAULT_INSTANCE);
   }
}
