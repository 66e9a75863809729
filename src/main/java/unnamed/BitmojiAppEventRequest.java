/*
 * Request message with a single field, the event base at field number 1, read and written through
 * the GeneratedMessageLite base class. The static block creates and registers DEFAULT_INSTANCE,
 * Builder starts from it, and dynamicMethod answers the base class's requests by ordinal. Those
 * answers are new instances, builders, the one-field layout, or a parser that all threads share
 * once it has been created.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BitmojiAppEventRequest extends GeneratedMessageLite<BitmojiAppEventRequest, BitmojiAppEventRequest.Builder> implements ExtensionMarker2 {
   public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
   /**
    * Volatile so that a parser assigned under the lock in dynamicMethod becomes visible, fully
    * built, to threads that read it without locking.
    */
   public static volatile Parser<BitmojiAppEventRequest> PARSER;
   public static final BitmojiAppEventRequest DEFAULT_INSTANCE;
   public BitmojiAppDeviceInfo bitmojiAppEventBase_;

   static {
      BitmojiAppEventRequest defaultInstance = new BitmojiAppEventRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.defaultInstanceMap.put(BitmojiAppEventRequest.class, defaultInstance);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<BitmojiAppEventRequest, BitmojiAppEventRequest.Builder> implements ExtensionMarker2 {
      public Builder() {
         super(BitmojiAppEventRequest.DEFAULT_INSTANCE);
      }
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
      // Ordinals 0 through 6 each map to one request; any other ordinal throws
      // UnsupportedOperationException.
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object[] fieldNames = new Object[]{"bitmojiAppEventBase_"};
         return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
      case 3:
         return new BitmojiAppEventRequest();
      case 4:
         return new BitmojiAppEventRequest.Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Read once without the lock for the common case, then again inside it, so concurrent
         // first callers all end up with the same parser.
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(BitmojiAppEventRequest.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      default:
         throw new UnsupportedOperationException();
      }
   }
}
