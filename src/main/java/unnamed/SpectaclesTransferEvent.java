/*
 * Protocol buffer lite message for a transfer event with five fields: a nested DeviceInfo2 record,
 * a session id string, channel and type ints, and a long frequency value. The protobuf runtime
 * drives it through dynamicMethod, which hands out fresh instances, builders, the field list, the
 * shared default instance or a lazily created parser. Builders are seeded from that default
 * instance.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SpectaclesTransferEvent extends GeneratedMessageLite<SpectaclesTransferEvent, SpectaclesTransferEvent.SpectaclesTransferEventBuilder> implements MessageOrBuilder5 {

   /**
    * Volatile so the double-checked creation under GET_PARSER publishes a fully built parser to
    * other threads.
    */
   public static volatile Parser<SpectaclesTransferEvent> PARSER;
   public static final int SPECTACLES_TRACKED_SERVER_EVENT_FIELD_NUMBER = 1;
   public static final int TRANSFER_CHANNEL_FIELD_NUMBER = 3;
   public static final int TRANSFER_SESSION_ID_FIELD_NUMBER = 2;
   public static final int TRANSFER_TYPE_FIELD_NUMBER = 4;
   public static final int WIFI_FREQUENCY_MHZ_FIELD_NUMBER = 5;
   public static final SpectaclesTransferEvent DEFAULT_INSTANCE = new SpectaclesTransferEvent();
   public DeviceInfo2 spectaclesTrackedServerEvent_;
   public int transferChannel_;
   public int transferType_;
   public long wifiFrequencyMhz_;
   public String transferSessionId_ = "";

   static {
      // Registers the default instance at class load so the runtime can look it up by class.
      GeneratedMessageLite.defaultInstanceMap.put(SpectaclesTransferEvent.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new SpectaclesTransferEvent();
      case NEW_BUILDER:
         return new SpectaclesTransferEvent.SpectaclesTransferEventBuilder();
      case BUILD_MESSAGE_INFO: {
         // Field names are resolved reflectively by the message schema
         Object[] fieldNames = {"spectaclesTrackedServerEvent_", "transferSessionId_", "transferChannel_",
               "transferType_", "wifiFrequencyMhz_"};
         return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
      }
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         Parser<SpectaclesTransferEvent> parser = PARSER;
         if(parser == null) {
            synchronized(SpectaclesTransferEvent.class) {
               // Re-read under the class lock: a thread that lost the race reuses the parser
               // another thread just stored instead of creating a second one.
               parser = PARSER;
               if(parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }
         return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED:
         // Always reports 1, meaning initialized; the matching set request is ignored by returning
         // null.
         return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         // Any request not listed above is refused.
         throw new UnsupportedOperationException();
      }
   }

   public static final class SpectaclesTransferEventBuilder extends GeneratedMessageLite.Builder<SpectaclesTransferEvent, SpectaclesTransferEvent.SpectaclesTransferEventBuilder> implements MessageOrBuilder5 {

      /**
       * Starts from the shared default instance rather than a fresh message.
       */
      public SpectaclesTransferEventBuilder() {
         super(SpectaclesTransferEvent.DEFAULT_INSTANCE);
      }
   }
}
