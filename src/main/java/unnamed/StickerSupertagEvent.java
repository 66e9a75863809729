/*
 * Protobuf-lite message with two fields: a BitmojiAppDeviceInfo base numbered 1 and an int sticker
 * supertag numbered 2. Loading the class creates the default instance and registers it in
 * GeneratedMessageLite.defaultInstanceMap, and every Builder starts from it. The lite runtime
 * calls dynamicMethod to get new messages and builders, the field layout, the default instance and
 * a shared parser.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class StickerSupertagEvent extends GeneratedMessageLite<StickerSupertagEvent, StickerSupertagEvent.Builder> implements StickerSupertagEventOrBuilder {
  public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
  public BitmojiAppDeviceInfo bitmojiAppEventBase_;
  public static final int STICKER_SUPERTAG_FIELD_NUMBER = 2;
  public int stickerSupertag_;

  public static final StickerSupertagEvent DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new StickerSupertagEvent();
    GeneratedMessageLite.defaultInstanceMap.put(
      StickerSupertagEvent.class, DEFAULT_INSTANCE);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        StickerSupertagEvent, Builder> implements
      StickerSupertagEventOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new StickerSupertagEvent();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Backing field names are listed in field-number order, 1 then 2.
          Object[] objects = new Object[] {
            "bitmojiAppEventBase_",
            "stickerSupertag_",
          };
          return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The parser is made once with double-checked locking on the class; PARSER is volatile so
        // an unlocked reader sees it fully built.
        Parser<StickerSupertagEvent> parser = PARSER;
        if (parser == null) {
          synchronized (StickerSupertagEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<StickerSupertagEvent>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    // The message is always reported as initialized, and requests to store that flag are ignored.
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    // Any other request is rejected.
    throw new UnsupportedOperationException();
  }

  public static volatile Parser<StickerSupertagEvent> PARSER;
}
