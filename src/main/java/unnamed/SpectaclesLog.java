/*
 * Message type that holds one server event, a capture time, a UTC offset and five text logs, built
 * on a lite message runtime. A static block registers the shared default instance. dynamicMethod
 * answers the runtime's requests by ordinal with the field layout, new instances, builders, the
 * default instance and a lazily created parser. The builder starts from the default instance.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SpectaclesLog extends GeneratedMessageLite<SpectaclesLog, SpectaclesLog.Builder> implements SpectaclesLogOrBuilder {
   /**
    * Wire field numbers: the event is 1, capture time 2, offset 3, and the five logs are 4 through
    * 8.
    */
   public static final int ACTIVITY_LOG_FIELD_NUMBER = 4;
   public static final SpectaclesLog DEFAULT_INSTANCE = new SpectaclesLog();
   public static final int SPECTACLES_TRACKED_SERVER_EVENT_FIELD_NUMBER = 1;
   public static final int TIME_OF_CAPTURE_FIELD_NUMBER = 2;
   public static final int UTC_OFFSET_SECONDS_FIELD_NUMBER = 3;
   public static final int ALS_LOG_FIELD_NUMBER = 5;
   public static final int BATTERY_LOG_FIELD_NUMBER = 6;
   public static final int CHARGE_LOG_FIELD_NUMBER = 7;
   public static final int WEAR_LOG_FIELD_NUMBER = 8;
   public static volatile Parser<SpectaclesLog> PARSER;
   /**
    * String fields start empty rather than null, while the event message field stays null until it
    * is set.
    */
   public String activityLog_ = "";
   public String alsLog_ = "";
   public String batteryLog_ = "";
   public String chargeLog_ = "";
   public DeviceInfo2 spectaclesTrackedServerEvent_;
   public long timeOfCapture_;
   public String wearLog_ = "";
   public long utcOffsetSeconds_;

   static {
      GeneratedMessageLite.defaultInstanceMap.put(SpectaclesLog.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
      switch (method.ordinal()) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2: {
            // Names are listed in field-number order, 1 through 8, which differs from the
            // declaration order of the fields above.
            Object[] objects = new Object[]{"spectaclesTrackedServerEvent_", "timeOfCapture_", "utcOffsetSeconds_", "activityLog_", "alsLog_", "batteryLog_", "chargeLog_", "wearLog_"};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
         }
         case 3:
            return new SpectaclesLog();
         case 4:
            return new SpectaclesLog.Builder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6: {
            // Double-checked locking on the volatile field: the fast path reads it once without
            // locking, and the recheck inside the lock ensures that only one parser is created and
            // published.
            Parser<SpectaclesLog> parser = PARSER;
            if (parser == null) {
               synchronized (SpectaclesLog.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         }
         default:
            throw new UnsupportedOperationException();
      }
   }

   public static final class Builder extends GeneratedMessageLite.Builder<SpectaclesLog, SpectaclesLog.Builder> implements SpectaclesLogOrBuilder {
      public Builder() {
         super(SpectaclesLog.DEFAULT_INSTANCE);
      }
   }
}
