/*
 * Message type with a single BitmojiAppDeviceInfo field, number 1, built on tw: the static block
 * registers one shared default instance, and a(...) answers each tw.g request by its ordinal with
 * schema info, a fresh instance, a builder, the default instance or a lazily built parser.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BitmojiAppEventMessage3 extends tw<BitmojiAppEventMessage3, BitmojiAppEventMessage3.Builder> implements BitmojiAppEventMessage3OrBuilder {
   public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
   public static final BitmojiAppEventMessage3 DEFAULT_INSTANCE;
   public static volatile ey<BitmojiAppEventMessage3> PARSER;
   public BitmojiAppDeviceInfo bitmojiAppEventBase_;

   static {
      // Runs once at class load, so DEFAULT_INSTANCE exists before any builder or parser is
      // created from it.
      BitmojiAppEventMessage3 instance = new BitmojiAppEventMessage3();
      DEFAULT_INSTANCE = instance;
      tw.defaultInstanceMap.put(BitmojiAppEventMessage3.class, instance);
   }

   @Override
   public final Object a(tw.g method) {
      switch (method.ordinal()) {
      case 0:
         return (byte) 1;
      case 1:
         return null;
      case 2:
         Object[] fields = new Object[]{"bitmojiAppEventBase_"};
         return new MessageSchemaInfo(DEFAULT_INSTANCE, "", fields);
      case 3:
         return new BitmojiAppEventMessage3();
      case 4:
         return new BitmojiAppEventMessage3.Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         ey parser = PARSER;
         // Double-checked locking on the class, with PARSER volatile, makes concurrent first calls
         // share one parser.
         if (parser == null) {
            synchronized (BitmojiAppEventMessage3.class) {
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

   public static final class Builder extends tw.a<BitmojiAppEventMessage3, BitmojiAppEventMessage3.Builder> implements BitmojiAppEventMessage3OrBuilder {
      /**
       * Every builder starts from the shared default instance.
       */
      public Builder() {
         super(BitmojiAppEventMessage3.DEFAULT_INSTANCE);
      }
   }
}
