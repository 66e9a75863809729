/*
 * Protobuf-lite message whose field 1 is an int name and whose field 2 is a nested value message.
 * The runtime works with it through dynamicMethod. A default instance built in the static
 * initializer is the prototype for new instances, the parser and the schema info.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class NamedValueMessage extends GeneratedMessageLite {
   public static final int NAME_FIELD_NUMBER = 1;
   public static final int VALUE_FIELD_NUMBER = 2;
   private static final NamedValueMessage DEFAULT_INSTANCE;
   private static volatile Parser PARSER;
   // Fields are accessed reflectively through the message info.
   private int name_ = 0;
   private ValueMessage value_;

   public static NamedValueMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new NamedValueMessage();
      case NEW_BUILDER:
         return new LensSettingsFactory();
      case BUILD_MESSAGE_INFO:
         // Field names appear in field-number order and must match the private fields exactly,
         // because the runtime accesses them by name.
         return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"name_", "value_"});
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Double-checked locking on the volatile field creates the parser once. Later calls
         // return it without taking the class lock.
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(NamedValueMessage.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         // Always reports initialized, and the set request below is a no-op.
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   static {
      NamedValueMessage defaultInstance = new NamedValueMessage();
      DEFAULT_INSTANCE = defaultInstance;
      // Registration makes the default instance available to the runtime by class.
      GeneratedMessageLite.registerDefaultInstance(NamedValueMessage.class, defaultInstance);
   }
}
