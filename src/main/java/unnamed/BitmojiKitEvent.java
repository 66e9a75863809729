/*
 * Message class with one nested KitEvent field. Its base class drives it through dynamicMethod,
 * which creates instances and builders, supplies the field layout, returns the shared default
 * instance and builds a parser once on first request. The default instance is registered in a
 * class-level map when the class loads, and each builder starts from it.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BitmojiKitEvent extends GeneratedMessageLite<
    BitmojiKitEvent, BitmojiKitEvent.Builder> implements BitmojiKitEventOrBuilder {

  public static final int BITMOJI_KIT_EVENT_BASE_FIELD_NUMBER = 1;
  /**
   * Holds field 1, the only field number this message declares.
   */
  public KitEvent bitmojiKitEventBase_;

  public static volatile Parser<BitmojiKitEvent> PARSER;

  public static final BitmojiKitEvent DEFAULT_INSTANCE = new BitmojiKitEvent();

  static {
    // Registered at class load so the default instance can be looked up by class before any
    // message is built.
    GeneratedMessageLite.defaultInstanceMap.put(BitmojiKitEvent.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new BitmojiKitEvent();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] { 
            "",
          };
          String info = "";
          return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile field builds the parser at most once, even when
        // several threads ask at the same time.
        Parser<BitmojiKitEvent> parser = PARSER;
        if (parser == null) {
          synchronized (BitmojiKitEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                new GeneratedMessageLite.DefaultInstanceParser<BitmojiKitEvent>(
                    DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Always reports the message as initialized; the matching set request below is ignored.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        BitmojiKitEvent, Builder> implements
      BitmojiKitEventOrBuilder {
    public Builder() {
      super(BitmojiKitEvent.DEFAULT_INSTANCE);
    }
  }
}
