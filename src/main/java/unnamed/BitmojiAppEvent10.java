/*
 * Message class with one field, bitmojiAppEventBase_ of type BitmojiAppDeviceInfo under field
 * number 1, built on GeneratedMessageLite. Its static block registers DEFAULT_INSTANCE in
 * defaultInstanceMap, keyed by the class, when the class loads. dynamicMethod answers the base
 * class's requests with new messages, builders, the default instance, message info or the parser.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BitmojiAppEvent10 extends GeneratedMessageLite<BitmojiAppEvent10, BitmojiAppEvent10.Builder> implements BitmojiAppEvent10OrBuilder {
   public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
   public static final BitmojiAppEvent10 DEFAULT_INSTANCE = new BitmojiAppEvent10();
   public static volatile MessageParser<BitmojiAppEvent10> PARSER;

   public BitmojiAppDeviceInfo bitmojiAppEventBase_;

   static {
      GeneratedMessageLite.defaultInstanceMap.put(BitmojiAppEvent10.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke whichMethod) {
      // Branches on the raw ordinal, so the declared order of the MethodToInvoke constants decides
      // which request gets which result.
      switch (whichMethod.ordinal()) {
         case 0:
            return (byte) 1;
         case 1:
            return null;
         case 2:
            // The single field name listed here matches the one declared field.
            Object[] objects = new Object[]{"bitmojiAppEventBase_"};

            return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new BitmojiAppEvent10();
         case 4:
            return new Builder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Reads the volatile PARSER, then checks it again under the class lock, so threads
            // racing on the first call create only one parser and later calls skip the lock.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(BitmojiAppEvent10.class) {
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

   public static final class Builder extends GeneratedMessageLite.Builder<BitmojiAppEvent10, BitmojiAppEvent10.Builder> implements BitmojiAppEvent10OrBuilder {
      public Builder() {
         super(BitmojiAppEvent10.DEFAULT_INSTANCE);
      }
   }
}
