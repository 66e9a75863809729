/*
 * Protobuf-lite message with one field, pushNotificationEvent_, under field number 1. The static
 * block creates the default instance and registers it with GeneratedMessageLite. The lite runtime
 * then calls dynamicMethod to get the initialization flag, schema info, new instances, builders,
 * the default instance and a parser that is created lazily and shared.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class PushNotificationMessage4 extends GeneratedMessageLite<PushNotificationMessage4, PushNotificationMessage4.PushNotificationMessageBuilder> implements EventSink {
   public static final PushNotificationMessage4 DEFAULT_INSTANCE;
   public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER = 1;
   public static volatile Parser<PushNotificationMessage4> PARSER;
   public PushNotificationEvent3 pushNotificationEvent_;

   static {
      PushNotificationMessage4 instance = new PushNotificationMessage4();
      DEFAULT_INSTANCE = instance;
      // Registering here lets the lite runtime look up the default instance by class before any
      // parsing or building happens.
      GeneratedMessageLite.defaultInstanceMap.put(PushNotificationMessage4.class, instance);
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method) {
      // Branches on MethodToInvoke's ordinal, so each case number depends on the order of that
      // enum's constants. Ordinals with no case throw UnsupportedOperationException.
      switch(method.ordinal()) {
      case 0:
         return (byte) 1;
      case 1:
         return null;
      case 2:
         Object [] objArray = new Object[]{"pushNotificationEvent_"};
         return new RawMessageInfo(PushNotificationMessage4.DEFAULT_INSTANCE, "", objArray);
      case 3:
         return new PushNotificationMessage4();
      case 4:
         return new PushNotificationMessageBuilder();
      case 5:
         return PushNotificationMessage4.DEFAULT_INSTANCE;
      case 6:
         // Double-checked locking: the volatile PARSER is read once without the lock and checked
         // again inside it. Even when several threads make the first call at once, only one parser
         // is published and reused afterwards.
         Parser<PushNotificationMessage4> messagePaser = PushNotificationMessage4.PARSER;
         if (messagePaser == null) {
            synchronized(PushNotificationMessage4.class) {
               messagePaser = PushNotificationMessage4.PARSER;
               if (messagePaser == null) {
                  messagePaser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(PushNotificationMessage4.DEFAULT_INSTANCE);
                  PushNotificationMessage4.PARSER = messagePaser;
               }
            }
         }

         return messagePaser;
      default:
         throw new UnsupportedOperationException();
      }
   }

   /**
    * Builder whose starting state is the shared default instance, so a new builder begins with
    * every field unset.
    */
   public static final class PushNotificationMessageBuilder extends GeneratedMessageLite.Builder<PushNotificationMessage4, PushNotificationMessageBuilder> implements EventSink {
      public PushNotificationMessageBuilder() {
         super(PushNotificationMessage4.DEFAULT_INSTANCE);
      }
   }
}
