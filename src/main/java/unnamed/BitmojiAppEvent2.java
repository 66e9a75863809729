/*
 * Lite protobuf message with a single message-typed field, bitmojiAppEventBase_, numbered 1.
 * dynamicMethod answers the runtime by ordinal: byte 1 for ordinal 0, null for 1, a RawMessageInfo
 * listing the field name for 2, a fresh message for 3, a new Builder for 4, the shared default
 * instance for 5 and a lazily made parser for 6.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BitmojiAppEvent2 extends GeneratedMessageLite<BitmojiAppEvent2, BitmojiAppEvent2.Builder> implements ViewModelContract {
   public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
   public BitmojiAppDeviceInfo bitmojiAppEventBase_;
   public static final BitmojiAppEvent2 DEFAULT_INSTANCE = new BitmojiAppEvent2();
   public static volatile Parser<BitmojiAppEvent2> PARSER;

   static {
      // Registered when the class loads, so the runtime can find the default instance by class.
      GeneratedMessageLite.defaultInstanceMap.put(BitmojiAppEvent2.class, DEFAULT_INSTANCE);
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
            return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
         case 3:
            return new BitmojiAppEvent2();
         case 4:
            return new BitmojiAppEvent2.Builder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized (BitmojiAppEvent2.class) {
                  // Read again under the lock so that two racing threads publish only one parser.
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            throw new UnsupportedOperationException();
      }
   }

   public static final class Builder extends GeneratedMessageLite.Builder<BitmojiAppEvent2, BitmojiAppEvent2.Builder> implements ViewModelContract {
      public Builder() {
         super(BitmojiAppEvent2.DEFAULT_INSTANCE);
      }
   }
}
