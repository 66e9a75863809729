/*
 * A lite message whose only field, number 1, holds a nested FormDataMessage. Method a answers the
 * runtime's per-class requests: new instances, a builder, the field layout, the shared default,
 * and a parser built once under the class lock. The static block registers the default instance
 * when the class loads.
 */
package com.belrorix.camerakit.internal;

public final class FormDataEventMessage extends GeneratedLiteMessage {
   public static final int FORM_DATA_MINI_EVENT_FIELD_NUMBER = 1;
   /**
    * This field is declared above the static block, so it is non-null when the registration runs.
    */
   private static final FormDataEventMessage DEFAULT_INSTANCE = new FormDataEventMessage();
   /**
    * Null until a value is set.
    */
   private FormDataMessage formDataMiniEvent_;
   /**
    * Written only inside the synchronized block, and volatile so that its unlocked read in
    * GET_PARSER is sound.
    */
   private static volatile LiteMessageParser PARSER;

   @Override
   public final Object a(MessageMethod method) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new FormDataEventMessage();
      case NEW_BUILDER:
         return new DefaultEventParser();
      case BUILD_MESSAGE_INFO:
         // The single entry must match the field name formDataMiniEvent_.
         Object[] fields = new Object[]{"formDataMiniEvent_"};
         return new EncodedMessageInfo(DEFAULT_INSTANCE, "", fields);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // The parser is built at most once: the null check is repeated under the class lock
         // before a new DefaultInstanceLiteParser is created.
         LiteMessageParser parser = PARSER;
         if (parser == null) {
            synchronized(FormDataEventMessage.class) {
               parser = PARSER;
               if (PARSER == null) {
                  parser = new DefaultInstanceLiteParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         // There is no validation, so this always answers 1.
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static FormDataEventMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      // Registers DEFAULT_INSTANCE with GeneratedLiteMessage at class load.
      GeneratedLiteMessage.a(FormDataEventMessage.class, DEFAULT_INSTANCE);
   }
}
