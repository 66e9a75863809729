/*
 * Protocol-buffer-lite message with a KitEventBase field (number 1) and a sticker picker session
 * id string (number 2). The runtime reaches the message's behaviour through dynamicMethod. That
 * method returns field info, fresh instances, builders, the default instance, or a parser created
 * lazily and then shared. The static block registers the default instance so the runtime can look
 * it up by class.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class KitEvent extends GeneratedMessageLite<KitEvent, KitEvent.Builder> implements KitEventOrBuilder {
   public static final int KIT_EVENT_BASE_FIELD_NUMBER = 1;
   public static final KitEvent DEFAULT_INSTANCE = new KitEvent();
   public static volatile Parser<KitEvent> PARSER;
   public static final int STICKER_PICKER_SESSION_ID_FIELD_NUMBER = 2;
   public KitEventBase kitEventBase_;
   /**
    * Starts as the empty string rather than null.
    */
   public String stickerPickerSessionId_ = "";

   static {
      // DEFAULT_INSTANCE is declared above this block, so it is already built when it is
      // registered.
      GeneratedMessageLite.defaultInstanceMap.put(KitEvent.class, DEFAULT_INSTANCE);
   }

   // Cases follow the ordinals of GeneratedMessageLite.MethodToInvoke.
   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         // The field names are given as strings, so renaming a field without updating this array
         // would break the lookup. They are listed in field-number order.
         Object[] fields = new Object[]{"kitEventBase_", "stickerPickerSessionId_"};
         return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
      case 3:
         return new KitEvent();
      case 4:
         return new Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Double-checked locking on the volatile PARSER: the class lock is taken only while no
         // parser exists. The field is re-read inside the lock, so at most one parser is stored
         // and then reused.
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(KitEvent.class) {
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

   public static final class Builder extends GeneratedMessageLite.Builder<KitEvent, Builder> implements KitEventOrBuilder {
      /**
       * Every builder starts from the shared default instance.
       */
      public Builder() {
         super(KitEvent.DEFAULT_INSTANCE);
      }
   }
}
