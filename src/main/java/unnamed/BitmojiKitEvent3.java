/*
 * Message class built on the tw base, whose a(method) dispatcher answers requests for a new
 * instance, a builder, schema info, the shared default instance or the parser. The default
 * instance is created once and registered with tw when the class loads.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BitmojiKitEvent3 extends tw<BitmojiKitEvent3, BitmojiKitEvent3.Builder> implements BitmojiKitEvent3OrBuilder {
   public static final int BITMOJI_KIT_EVENT_BASE_FIELD_NUMBER = 1;
   public static volatile ey<BitmojiKitEvent3> PARSER;
   public static final BitmojiKitEvent3 DEFAULT_INSTANCE = new BitmojiKitEvent3();
   public KitEvent bitmojiKitEventBase_;

   @Override
   public final Object a(tw.g method) {
      Object result;
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         result = new BitmojiKitEvent3();
         break;
      case NEW_BUILDER:
         result = new BitmojiKitEvent3.Builder();
         break;
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{""};
         result = new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
         break;
      case GET_DEFAULT_INSTANCE:
         result = DEFAULT_INSTANCE;
         break;
      case GET_PARSER:
         // PARSER is volatile and checked again inside the class lock, so concurrent first calls
         // create only one parser and later calls skip the lock.
         ey parser = PARSER;
         if(parser == null) {
            synchronized(BitmojiKitEvent3.class) {
               parser = PARSER;
               if(parser == null) {
                  parser = new tw.b<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }
         result = parser;
         break;
      case GET_MEMOIZED_IS_INITIALIZED:
         // Always reports 1 for the memoized initialized state, and the matching set request is
         // ignored and returns null.
         result = (byte)1;
         break;
      case SET_MEMOIZED_IS_INITIALIZED:
         result = null;
         break;
      default:
         throw new UnsupportedOperationException();
      }

      return result;
   }

   static {
      // Runs at class load, so tw's shared map can find the default instance by class before any
      // instance is requested.
      tw.defaultInstanceMap.put(BitmojiKitEvent3.class, DEFAULT_INSTANCE);
   }

   /**
    * Each builder starts from the shared default instance.
    */
   public static final class Builder extends tw.a<BitmojiKitEvent3, BitmojiKitEvent3.Builder> implements BitmojiKitEvent3OrBuilder {
      public Builder() {
         super(BitmojiKitEvent3.DEFAULT_INSTANCE);
      }
   }
}
