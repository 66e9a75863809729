/*
 * Response message with one field, the event base at field number 1, handled by the
 * GeneratedMessageLite base class. DEFAULT_INSTANCE is built and registered in the static block,
 * and Builder starts from it. dynamicMethod serves the base class's requests by ordinal. It
 * returns new messages and builders, the field layout, the default, or a single parser created on
 * first use and reused afterwards.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BitmojiAppEventResponse extends GeneratedMessageLite<BitmojiAppEventResponse, BitmojiAppEventResponse.Builder> implements BitmojiAppEventResponseOrBuilder {
   public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
   /**
    * Volatile so that the parser assigned inside the synchronized block is safely visible to
    * callers that check it without the lock.
    */
   public static volatile Parser<BitmojiAppEventResponse> PARSER;
   public static final BitmojiAppEventResponse DEFAULT_INSTANCE;
   public BitmojiAppDeviceInfo bitmojiAppEventBase_;

   static {
      BitmojiAppEventResponse defaultInstance = new BitmojiAppEventResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.defaultInstanceMap.put(BitmojiAppEventResponse.class, defaultInstance);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
      // Each of ordinals 0 to 6 answers one request; an unknown ordinal ends in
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
         return new BitmojiAppEventResponse();
      case 4:
         return new BitmojiAppEventResponse.Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // The lock is only taken while no parser exists; the re-read inside it keeps a second
         // thread from replacing one that another thread has just created.
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(BitmojiAppEventResponse.class) {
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

   /**
    * A new builder starts from DEFAULT_INSTANCE, so every field begins at its default value.
    */
   public static final class Builder extends GeneratedMessageLite.Builder<BitmojiAppEventResponse, BitmojiAppEventResponse.Builder> implements BitmojiAppEventResponseOrBuilder {
      public Builder() {
         super(BitmojiAppEventResponse.DEFAULT_INSTANCE);
      }
   }
}
