/*
 * A lite message type with one string field, imageUrl_, numbered 1. The runtime drives it through
 * dynamicMethod, which returns new instances, builders, field metadata, the shared default
 * instance or a lazily built parser. The static block creates the default instance and registers
 * it by class, and both Builder and the parser are built from it.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ImageUrlMessage extends GeneratedMessageLite<ImageUrlMessage, ImageUrlMessage.Builder>
    implements ImageUrlMessageOrBuilder {
  /**
   * Assigning the field here means a freshly created message, including the default instance,
   * never holds a null URL.
   */
  public ImageUrlMessage() {
    imageUrl_ = "";
  }

  public static final class Builder
      extends GeneratedMessageLite.Builder<ImageUrlMessage, Builder>
      implements ImageUrlMessageOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ImageUrlMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // The runtime looks up fields by these names, so each entry must match a declared field
          // name exactly.
          Object[] objects = new Object[] {
            "imageUrl_",
          };
          String info = "";
          return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER is read without a lock and re-checked inside
        // it, so concurrent first calls create only one parser.
        Parser<ImageUrlMessage> parser = PARSER;
        if (parser == null) {
          synchronized (ImageUrlMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceParser<ImageUrlMessage>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    // The message always reports itself initialized, and the SET case has nothing to store.
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
  }
  // Reached by any MethodToInvoke value that no case above handles.
  throw new UnsupportedOperationException();
}


  public static final int IMAGE_URL_FIELD_NUMBER = 1;
  public String imageUrl_;

  public static final ImageUrlMessage DEFAULT_INSTANCE;
  static {
    ImageUrlMessage defaultInstance = new ImageUrlMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.defaultInstanceMap.put(ImageUrlMessage.class, defaultInstance);
  }

  public static volatile Parser<ImageUrlMessage> PARSER;

}
