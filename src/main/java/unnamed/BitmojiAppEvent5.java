/*
 * Defines a generated lite message with the single field bitmojiAppEventBase_. It answers the
 * framework's dynamicMethod requests with field metadata, new instances, builders, the shared
 * default instance and a parser made on first request. The default instance is registered by class
 * when the class loads.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BitmojiAppEvent5 extends GeneratedMessageLite<BitmojiAppEvent5, BitmojiAppEvent5.Builder> implements ExternalMarker {
   /**
    * Wire field number of bitmojiAppEventBase_.
    */
   public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
   /**
    * Declared volatile so the double-checked creation in GET_PARSER publishes a fully built
    * parser.
    */
   public static volatile MessageParser<BitmojiAppEvent5> PARSER;
   public static final BitmojiAppEvent5 DEFAULT_INSTANCE = new BitmojiAppEvent5();
   public BitmojiAppDeviceInfo bitmojiAppEventBase_;

   static {
      GeneratedMessageLite.defaultInstanceMap.put(BitmojiAppEvent5.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
      switch (method) {
      case GET_MEMOIZED_IS_INITIALIZED:
         // Reports the message as always initialized, so no required-field check applies.
         return Byte.valueOf((byte) 1);
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      case BUILD_MESSAGE_INFO:
         // Names the one field that the message info describes.
         Object[] fields = new Object[]{"bitmojiAppEventBase_"};
         return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
      case NEW_MUTABLE_INSTANCE:
         return new BitmojiAppEvent5();
      case NEW_BUILDER:
         return new Builder();
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         MessageParser<BitmojiAppEvent5> parser = PARSER;
         if (parser == null) {
            synchronized (BitmojiAppEvent5.class) {
               // Read again under the lock so that two threads racing here create only one parser.
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }
         return parser;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static final class Builder extends GeneratedMessageLite.GeneratedBuilder<BitmojiAppEvent5, BitmojiAppEvent5.Builder> implements ExternalMarker {
      public Builder() {
         super(BitmojiAppEvent5.DEFAULT_INSTANCE);
      }
   }
}
