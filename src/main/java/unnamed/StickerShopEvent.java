package unnamed;

import com.belrorix.camerakit.internal.*;

/**
 * Protocol-buffer-lite message for a sticker shop event. It holds an analytics base message (field
 * 1) and five strings: shop session id, product id, sticker id, and primary and secondary friend
 * hashes (fields 2 to 6). dynamicMethod supplies the runtime with field info, new instances,
 * builders, the default instance, or a parser created lazily and then shared. The static block
 * registers the default instance under this class.
 */
public final class StickerShopEvent extends GeneratedMessageLite<StickerShopEvent, StickerShopEvent.Builder> implements StickerShopEventOrBuilder {
   public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
   public static final StickerShopEvent DEFAULT_INSTANCE = new StickerShopEvent();
   public static final int PRIMARY_FRIEND_HASH_FIELD_NUMBER = 5;
   public static final int PRODUCT_ID_FIELD_NUMBER = 3;
   public static final int SECONDARY_FRIEND_HASH_FIELD_NUMBER = 6;
   public static volatile Parser<StickerShopEvent> PARSER;
   public static final int SHOP_SESSION_ID_FIELD_NUMBER = 2;
   public static final int STICKER_ID_FIELD_NUMBER = 4;
   public BitmojiAnalyticsEvent bitmojiAppEventBase_;
   /**
    * Each string field starts as the empty string rather than null.
    */
   public String primaryFriendHash_ = "";
   public String productId_ = "";
   public String secondaryFriendHash_ = "";
   public String shopSessionId_ = "";
   public String stickerId_ = "";

   static {
      // DEFAULT_INSTANCE is initialised above this block, so it is already built when it is
      // registered.
      GeneratedMessageLite.defaultInstanceMap.put(StickerShopEvent.class, DEFAULT_INSTANCE);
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
         // The names run in field-number order, 1 to 6, and are given as strings. Renaming a field
         // without updating this array would break the lookup.
         Object[] fields = new Object[]{"bitmojiAppEventBase_", "shopSessionId_", "productId_", "stickerId_", "primaryFriendHash_", "secondaryFriendHash_"};
         return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
      case 3:
         return new StickerShopEvent();
      case 4:
         return new Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Double-checked locking on the volatile PARSER: the lock is taken only while no parser
         // exists. The field is re-read under the lock, so one parser is stored and then reused.
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(StickerShopEvent.class) {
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

   public static final class Builder extends GeneratedMessageLite.Builder<StickerShopEvent, Builder> implements StickerShopEventOrBuilder {
      /**
       * Every builder starts from the shared default instance.
       */
      public Builder() {
         super(StickerShopEvent.DEFAULT_INSTANCE);
      }
   }
}
