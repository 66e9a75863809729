/*
 * Generated message that wraps one nested device-info message as field 1. It follows the same
 * pattern as the device-info type: a default instance registered in a class-keyed map at class
 * load, a dynamicMethod that answers requests by ordinal, and a parser that is built lazily and
 * then shared.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BitmojiAppEventBaseMessage extends GeneratedMessageLite<BitmojiAppEventBaseMessage, BitmojiAppEventBaseMessage.Builder> implements CallbackMarker {
  public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
  public static volatile Parser<BitmojiAppEventBaseMessage> PARSER;
  public static final BitmojiAppEventBaseMessage DEFAULT_INSTANCE = new BitmojiAppEventBaseMessage();
  /**
   * Left null by the no-argument constructor, so the default instance has no nested message.
   */
  public BitmojiAppDeviceInfo bitmojiAppEventBase_;

  static {
    GeneratedMessageLite.defaultInstanceMap.put(BitmojiAppEventBaseMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
    // Ordinal 0 returns byte 1 and ordinal 1 returns null; ordinals past 6 throw
    // UnsupportedOperationException.
    switch (methodToInvoke.ordinal()) {
      case 0:
        {
          return (byte) 1;
        }
      case 1:
        {
          return null;
        }
      case 2:
        {
          // Holds a single name because the message has a single field.
          Object[] objects = {"bitmojiAppEventBase_"};
          return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        {
          return new BitmojiAppEventBaseMessage();
        }
      case 4:
        {
          return new BitmojiAppEventBaseMessage.Builder();
        }
      case 5:
        {
          return DEFAULT_INSTANCE;
        }
      case 6:
        {
          // The volatile field is copied to a local, so the fast path reads it only once. The
          // recheck inside the lock stops two threads from each creating a parser.
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (BitmojiAppEventBaseMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static final class Builder extends GeneratedMessageLite.Builder<BitmojiAppEventBaseMessage, BitmojiAppEventBaseMessage.Builder> implements CallbackMarker {
    public Builder() {
      super(BitmojiAppEventBaseMessage.DEFAULT_INSTANCE);
    }
  }
}
