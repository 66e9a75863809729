/*
 * Message type with one field, pushNotificationEvent_, under field number 1, built on the tw base
 * class. Its a(...) method answers the base class's requests for new instances, builders, schema
 * info, the shared default instance and a lazily created parser.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class PushNotificationWrapper extends tw<PushNotificationWrapper, PushNotificationWrapper.Builder> implements PushNotificationWrapperOrBuilder {
   public static final PushNotificationWrapper DEFAULT_INSTANCE;
   public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER = 1;
   public static volatile ey<PushNotificationWrapper> PARSER;
   public PushNotificationEvent3 pushNotificationEvent_;

   static {
      PushNotificationWrapper defaultInstance = new PushNotificationWrapper();
      DEFAULT_INSTANCE = defaultInstance;
      // Registering the default instance in tw.defaultInstanceMap when the class loads lets the
      // base class find it by class.
      tw.defaultInstanceMap.put(PushNotificationWrapper.class, defaultInstance);
   }

   @Override
   public final Object a(tw.g method) {
      ey parser;
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new PushNotificationWrapper();
      case NEW_BUILDER:
         return new PushNotificationWrapper.Builder();
      case BUILD_MESSAGE_INFO:
         // The schema pairs the single field name with the default instance.
         Object[] objects = new Object[]{"pushNotificationEvent_"};
         return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // The parser is created once under the class lock, and the volatile field lets later
         // calls skip locking.
         parser = PARSER;
         if (parser == null) {
            synchronized(PushNotificationWrapper.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new tw.b<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         // Always reports 1 (initialized), so the set request has nothing to store and returns
         // null.
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         // Any request not listed above is unsupported.
         throw new UnsupportedOperationException();
      }
   }

   public static final class Builder extends tw.a<PushNotificationWrapper, PushNotificationWrapper.Builder> implements PushNotificationWrapperOrBuilder {
      public Builder() {
         super(PushNotificationWrapper.DEFAULT_INSTANCE);
      }
   }
}
