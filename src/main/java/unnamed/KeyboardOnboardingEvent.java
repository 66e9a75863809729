/*
 * Defines a generated lite message with a device-info base field and four int fields for the
 * onboarding source, keyboard type, step and action. dynamicMethod answers the framework's
 * requests with field metadata, new instances, builders, the shared default instance and a parser
 * created on first request under double-checked locking. The default instance is registered by
 * class when the class loads, so lookups by class find it before any instance is built.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class KeyboardOnboardingEvent extends GeneratedMessageLite<KeyboardOnboardingEvent, KeyboardOnboardingEvent.Builder> implements ServiceMarker {
   /**
    * Wire field numbers; the int fields are numbered in a different order from their declarations
    * below.
    */
   public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
   public static final int KEYBOARD_ONBOARDING_ACTION_FIELD_NUMBER = 5;
   public static final int KEYBOARD_ONBOARDING_SOURCE_FIELD_NUMBER = 2;
   public static final int KEYBOARD_ONBOARDING_STEP_FIELD_NUMBER = 4;
   public static final int KEYBOARD_TYPE_FIELD_NUMBER = 3;
   /**
    * Declared volatile so the double-checked creation in GET_PARSER publishes a fully built
    * parser.
    */
   public static volatile MessageParser<KeyboardOnboardingEvent> PARSER;
   public static final KeyboardOnboardingEvent DEFAULT_INSTANCE = new KeyboardOnboardingEvent();
   public BitmojiAppDeviceInfo bitmojiAppEventBase_;
   public int keyboardOnboardingAction_;
   public int keyboardOnboardingSource_;
   public int keyboardOnboardingStep_;
   public int keyboardType_;

   static {
      GeneratedMessageLite.defaultInstanceMap.put(KeyboardOnboardingEvent.class, DEFAULT_INSTANCE);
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
         // Names appear in field-number order: base 1, source 2, type 3, step 4, action 5. This
         // matches the constants above, not the declaration order of the fields.
         Object[] fields = new Object[]{"bitmojiAppEventBase_", "keyboardOnboardingSource_", "keyboardType_", "keyboardOnboardingStep_", "keyboardOnboardingAction_"};
         return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
      case NEW_MUTABLE_INSTANCE:
         return new KeyboardOnboardingEvent();
      case NEW_BUILDER:
         return new Builder();
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         MessageParser<KeyboardOnboardingEvent> parser = PARSER;
         if (parser == null) {
            synchronized (KeyboardOnboardingEvent.class) {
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
         // Any other request is unsupported for this message.
         throw new UnsupportedOperationException();
      }
   }

   public static final class Builder extends GeneratedMessageLite.GeneratedBuilder<KeyboardOnboardingEvent, KeyboardOnboardingEvent.Builder> implements ServiceMarker {
      public Builder() {
         super(KeyboardOnboardingEvent.DEFAULT_INSTANCE);
      }
   }
}
