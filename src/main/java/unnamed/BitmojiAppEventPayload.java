/*
 * Lite protobuf message carrying one field, bitmojiAppEventBase_, with field number 1. Its
 * dynamicMethod is a plain switch on the request's ordinal that returns constants, new instances
 * or the cached parser. The static initializer puts DEFAULT_INSTANCE into GeneratedMessageLite's
 * shared map, so lookups by class succeed as soon as the class is loaded.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BitmojiAppEventPayload extends GeneratedMessageLite<BitmojiAppEventPayload, BitmojiAppEventPayload.Builder> implements PayloadContract {
   public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
   public BitmojiAppDeviceInfo bitmojiAppEventBase_;
   public static final BitmojiAppEventPayload DEFAULT_INSTANCE = new BitmojiAppEventPayload();
   public static volatile Parser<BitmojiAppEventPayload> PARSER;

   static {
      GeneratedMessageLite.defaultInstanceMap.put(BitmojiAppEventPayload.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
      switch (method.ordinal()) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
            Object[] fields = new Object[]{"bitmojiAppEventBase_"};
            // Built anew on each call; it pairs the default instance with the list of field names.
            return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
         case 3:
            return new BitmojiAppEventPayload();
         case 4:
            return new BitmojiAppEventPayload.Builder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized (BitmojiAppEventPayload.class) {
                  parser = PARSER;
                  if (parser == null) {
                     // The parser is tied to DEFAULT_INSTANCE and, once stored, is returned on
                     // every later call.
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            // Ordinals above 6 are rejected.
            throw new UnsupportedOperationException();
      }
   }

   public static final class Builder extends GeneratedMessageLite.Builder<BitmojiAppEventPayload, BitmojiAppEventPayload.Builder> implements PayloadContract {
      public Builder() {
         super(BitmojiAppEventPayload.DEFAULT_INSTANCE);
      }
   }
}
