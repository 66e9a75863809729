/*
 * Defines an immutable protocol-buffer-lite message with six fields: an app event base and five
 * strings. The runtime drives it only through dynamicMethod, which builds instances, builders,
 * field metadata and the parser. A single shared default instance is registered in the static
 * initializer before any lookup. The string fields start as empty strings, not null.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class BitmojiStickerMessage extends GeneratedMessageLite {
  public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
  /**
   * Volatile so the double-checked creation under GET_PARSER publishes a fully built parser to
   * other threads.
   */
  private static volatile MessageParser PARSER;
  public static final int PRIMARY_FRIEND_HASH_FIELD_NUMBER = 5;
  public static final int PRODUCT_ID_FIELD_NUMBER = 3;
  public static final int SECONDARY_FRIEND_HASH_FIELD_NUMBER = 6;
  public static final int SHOP_SESSION_ID_FIELD_NUMBER = 2;
  public static final int STICKER_ID_FIELD_NUMBER = 4;
  private static final BitmojiStickerMessage DEFAULT_INSTANCE = new BitmojiStickerMessage();
  private AppEventBase bitmojiAppEventBase_;
  private String shopSessionId_ = "";
  private String productId_ = "";
  private String stickerId_ = "";
  private String primaryFriendHash_ = "";
  private String secondaryFriendHash_ = "";

  static {
    GeneratedMessageLite.registerDefaultInstance(BitmojiStickerMessage.class, DEFAULT_INSTANCE);
  }

  public static BitmojiStickerMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new BitmojiStickerMessage();
      case NEW_BUILDER:
        return new BitmojiStickerMessageBuilder();
      case BUILD_MESSAGE_INFO: {
        // The names must match the declared fields and stay in field-number order, 1 to 6, for the
        // runtime to map wire data onto them.
        Object[] fields = {
             "bitmojiAppEventBase_",
             "shopSessionId_",
             "productId_",
             "stickerId_",
             "primaryFriendHash_",
             "secondaryFriendHash_",
        };
        return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        // Lazily created parser, double-checked under the class lock
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (BitmojiStickerMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      // Always reports the message as initialized, so the value from SET_MEMOIZED_IS_INITIALIZED
      // is ignored.
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
