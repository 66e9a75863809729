/*
 * Message class with a single nested message field, number 1. dynamicMethod answers requests by
 * MethodToInvoke ordinal. It supplies the initialized flag, schema info built from the field name,
 * new instances and builders, the shared default instance and a lazily created parser. Ordinals
 * beyond 6 throw.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class PushNotificationEvent4 extends GeneratedMessageLite<PushNotificationEvent4, PushNotificationEvent4.PushNotificationEventBuilder> implements PushNotificationEventOrBuilder {
   public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER = 1;
   /**
    * Volatile so that a parser published under the lock is seen fully built by threads that skip
    * the lock.
    */
   public static volatile Parser<PushNotificationEvent4> PARSER;
   public static final PushNotificationEvent4 DEFAULT_INSTANCE = new PushNotificationEvent4();
   public PushNotificationEvent3 pushNotificationEvent_;

   static {
      // Static initializers run in textual order, so DEFAULT_INSTANCE is already assigned when it
      // is registered here.
      GeneratedMessageLite.defaultInstanceMap.put(PushNotificationEvent4.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         // The single field name goes to RawMessageInfo together with the default instance.
         Object[] objects = new Object[]{"pushNotificationEvent_"};
         return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new PushNotificationEvent4();
      case 4:
         return new PushNotificationEvent4.PushNotificationEventBuilder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Double-checked locking. Once set, the volatile read skips the lock, and the recheck
         // under the class lock keeps racing threads from creating two parsers.
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(PushNotificationEvent4.class) {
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

   public static final class PushNotificationEventBuilder extends GeneratedMessageLite.Builder<PushNotificationEvent4, PushNotificationEvent4.PushNotificationEventBuilder> implements PushNotificationEventOrBuilder {
      /**
       * Each builder starts from the shared default instance.
       */
      public PushNotificationEventBuilder() {
         super(PushNotificationEvent4.DEFAULT_INSTANCE);
      }
   }
}
