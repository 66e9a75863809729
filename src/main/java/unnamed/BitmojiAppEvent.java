/*
 * Generated-style message with three fields, numbered 1 to 3. The base class drives all its
 * behaviour through dynamicMethod, which hands out schema info, fresh instances, builders, the
 * shared default instance and a lazily created parser. The static initializer registers the
 * default instance under this class in the base class map before any lookup, and every builder
 * starts from that same default.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BitmojiAppEvent extends GeneratedMessageLite<BitmojiAppEvent, BitmojiAppEvent.BitmojiAppEventBuilder> implements ContentBridge {
   public static final int ACCOUNT_PHONE_ACTION_FIELD_NUMBER = 2;
   public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
   public static final int ENTRY_POINT_FIELD_NUMBER = 3;
   /**
    * volatile lets the double-checked creation in dynamicMethod publish a fully built parser to
    * other threads.
    */
   public static volatile MessageParser<BitmojiAppEvent> PARSER;
   public static final BitmojiAppEvent DEFAULT_INSTANCE;
   public int accountPhoneAction_;
   public BitmojiAppDeviceInfo bitmojiAppEventBase_;
   public int entryPoint_;

   static {
      BitmojiAppEvent instance = new BitmojiAppEvent();
      DEFAULT_INSTANCE = instance;
      // Registering here makes the default findable by class as soon as the class is loaded.
      GeneratedMessageLite.defaultInstanceMap.put(BitmojiAppEvent.class, instance);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
      // Dispatches on the ordinal of the requested method
      switch (method.ordinal()) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
            // The field names appear in the same order as the field-number constants above: base,
            // account phone action, entry point.
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_", "accountPhoneAction_", "entryPoint_"});
         case 3:
            return new BitmojiAppEvent();
         case 4:
            return new BitmojiAppEvent.BitmojiAppEventBuilder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6: {
            // The volatile field is read once into a local, then read again under the class lock,
            // so racing threads publish only one parser.
            MessageParser<BitmojiAppEvent> parser = PARSER;
            if (parser == null) {
               synchronized (BitmojiAppEvent.class) {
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

   public static final class BitmojiAppEventBuilder extends GeneratedMessageLite.Builder<BitmojiAppEvent, BitmojiAppEvent.BitmojiAppEventBuilder> implements ContentBridge {
      public BitmojiAppEventBuilder() {
         // Every builder starts from the shared default instance rather than a fresh message.
         super(BitmojiAppEvent.DEFAULT_INSTANCE);
      }
   }
}
