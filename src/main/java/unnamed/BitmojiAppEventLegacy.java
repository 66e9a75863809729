/*
 * Lite protobuf message with one field, bitmojiAppEventBase_ (field 1), holding a
 * BitmojiAppDeviceInfo. Ordinal 0 yields byte 1, 1 yields null, 2 a RawMessageInfo naming that
 * field, 3 a new empty message, 4 a Builder seeded from DEFAULT_INSTANCE, 5 DEFAULT_INSTANCE
 * itself and 6 a parser created once and cached; any other ordinal throws
 * UnsupportedOperationException.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BitmojiAppEventLegacy extends GeneratedMessageLite<BitmojiAppEventLegacy, BitmojiAppEventLegacy.Builder> implements ExtendedContract {
   public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
   public BitmojiAppDeviceInfo bitmojiAppEventBase_;
   public static final BitmojiAppEventLegacy DEFAULT_INSTANCE = new BitmojiAppEventLegacy();
   /**
    * Volatile so the unlocked first read in the parser case sees a fully built parser once another
    * thread has published it.
    */
   public static volatile Parser<BitmojiAppEventLegacy> PARSER;

   static {
      GeneratedMessageLite.defaultInstanceMap.put(BitmojiAppEventLegacy.class, DEFAULT_INSTANCE);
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
            return new BitmojiAppEventLegacy();
         case 4:
            return new BitmojiAppEventLegacy.Builder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized (BitmojiAppEventLegacy.class) {
                  // The second check inside the lock stops a thread that lost the race from
                  // replacing the parser.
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

   public static final class Builder extends GeneratedMessageLite.Builder<BitmojiAppEventLegacy, BitmojiAppEventLegacy.Builder> implements ExtendedContract {
      public Builder() {
         super(BitmojiAppEventLegacy.DEFAULT_INSTANCE);
      }
   }
}
