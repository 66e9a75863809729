/*
 * Message class for a share event with 17 numbered fields. Its base class drives it through
 * dynamicMethod, which creates instances and builders, supplies the field layout, returns the
 * shared default instance and builds a parser once on first request. The default instance is
 * registered in a class-level map when the class loads, and each builder starts from it.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ShareEvent extends GeneratedMessageLite<
    ShareEvent, ShareEvent.Builder> implements ShareEventOrBuilder {
  /**
   * Sets all seven String fields up front so none of them starts out null.
   */
  public ShareEvent() {
    stickerId_ = "";
    templateId_ = "";
    stickerShareAgent_ = "";
    friendHash_ = "";
    stickerSearchTerm_ = "";
    stickerUuid_ = "";
    contentProviderCallingPackage_ = "";
  }

  /**
   * Field numbers run from 1 to 17. Field 1 is a nested message, and the rest are strings, ints,
   * longs and booleans.
   */
  public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
  public BitmojiAppDeviceInfo bitmojiAppEventBase_;
  public static final int STICKER_ID_FIELD_NUMBER = 2;
  public String stickerId_;
  public static final int SHARE_CATEGORY_FIELD_NUMBER = 3;
  public int shareCategory_;
  public static final int STICKER_SEARCH_CATEGORY_FIELD_NUMBER = 4;
  public int stickerSearchCategory_;
  public static final int STICKER_SUPERTAG_FIELD_NUMBER = 5;
  public int stickerSupertag_;
  public static final int TEMPLATE_ID_FIELD_NUMBER = 6;
  public String templateId_;
  public static final int STICKER_SHARE_AGENT_FIELD_NUMBER = 7;
  public String stickerShareAgent_;
  public static final int STICKER_SHARE_GESTURE_FIELD_NUMBER = 8;
  public int stickerShareGesture_;
  public static final int FRIEND_HASH_FIELD_NUMBER = 9;
  public String friendHash_;
  public static final int IS_SHARED_ON_FIRST_DAY_FIELD_NUMBER = 10;
  public boolean isSharedOnFirstDay_;
  public static final int STICKER_SEARCH_TERM_FIELD_NUMBER = 11;
  public String stickerSearchTerm_;
  public static final int POSITION_FIELD_NUMBER = 12;
  public long position_;
  public static final int STICKER_UUID_FIELD_NUMBER = 13;
  public String stickerUuid_;
  public static final int IS_CLIENTMOJI_FIELD_NUMBER = 14;
  public boolean isClientmoji_;
  public static final int CLIENTMOJI_WORD_COUNT_FIELD_NUMBER = 15;
  public long clientmojiWordCount_;
  public static final int CLIENTMOJI_CHAR_COUNT_FIELD_NUMBER = 16;
  public long clientmojiCharCount_;
  public static final int CONTENT_PROVIDER_CALLING_PACKAGE_FIELD_NUMBER = 17;
  public String contentProviderCallingPackage_;

  /**
   * Built at most once under the class lock; volatile makes the published parser visible to other
   * threads.
   */
  public static volatile Parser<ShareEvent> PARSER;

  public static final ShareEvent DEFAULT_INSTANCE = new ShareEvent();

  static {
    // Registered at class load so the default instance can be found by class before any message is
    // built.
    GeneratedMessageLite.defaultInstanceMap.put(ShareEvent.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ShareEvent();
      }
      case NEW_BUILDER: {
        return new ShareEvent.Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // The names follow field-number order, from 1 to 17.
          Object[] objects = new Object[] { 
            "bitmojiAppEventBase_",
            "stickerId_",
            "shareCategory_",
            "stickerSearchCategory_",
            "stickerSupertag_",
            "templateId_",
            "stickerShareAgent_",
            "stickerShareGesture_",
            "friendHash_",
            "isSharedOnFirstDay_",
            "stickerSearchTerm_",
            "position_",
            "stickerUuid_",
            "isClientmoji_",
            "clientmojiWordCount_",
            "clientmojiCharCount_",
            "contentProviderCallingPackage_",
          };
          String info = "";
          return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the unlocked read covers the common case, and the second read
        // under the lock stops two threads from building separate parsers.
        Parser<ShareEvent> parser = PARSER;
        if (parser == null) {
          synchronized (ShareEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                new GeneratedMessageLite.DefaultInstanceParser<ShareEvent>(
                    DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Always reports the message as initialized; the set request below is ignored.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    // Any method kind not handled above is rejected.
    throw new UnsupportedOperationException();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ShareEvent, Builder> implements
      ShareEventOrBuilder {
    /**
     * Each builder starts from the shared default instance.
     */
    public Builder() {
      super(ShareEvent.DEFAULT_INSTANCE);
    }
  }
}
