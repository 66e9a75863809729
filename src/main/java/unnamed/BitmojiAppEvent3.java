/*
 * Message type holding a single field of type BitmojiAppDeviceInfo. The static block registers its
 * shared default instance in tw.defaultInstanceMap when the class loads. The a() method answers
 * requests chosen by the ordinal of a tw.g value, and Builder starts from that same default
 * instance.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BitmojiAppEvent3 extends tw<BitmojiAppEvent3, BitmojiAppEvent3.Builder> implements LensErrorObserver {
   public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
   public static final BitmojiAppEvent3 DEFAULT_INSTANCE = new BitmojiAppEvent3();
   public static volatile MessageParser<BitmojiAppEvent3> PARSER;
   public BitmojiAppDeviceInfo bitmojiAppEventBase_;

   static {
      tw.defaultInstanceMap.put(BitmojiAppEvent3.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object a(tw.g method) {
      byte isInitialized = 1;
      switch (method.ordinal()) {
      case 0:
         return isInitialized;
      case 1:
         return null;
      case 2:
         return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_"});
      case 3:
         return new BitmojiAppEvent3();
      case 4:
         return new BitmojiAppEvent3.Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         MessageParser parser = PARSER;
         if (parser == null) {
            // The parser is created lazily under a class-wide lock, so concurrent first calls
            // publish only one parser through the volatile field.
            synchronized (BitmojiAppEvent3.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new tw.b<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static final class Builder extends tw.a<BitmojiAppEvent3, BitmojiAppEvent3.Builder> implements LensErrorObserver {
      public Builder() {
         super(BitmojiAppEvent3.DEFAULT_INSTANCE);
      }
   }
}
