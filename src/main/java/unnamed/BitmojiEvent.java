/*
 * Protobuf-lite message with a single field, bitmojiAppEventBase_ of type BitmojiAppDeviceInfo,
 * numbered 1. Loading the class creates the default instance and registers it in
 * GeneratedMessageLite.defaultInstanceMap, and every Builder is seeded from that instance. The
 * lite runtime drives the rest through dynamicMethod, asking it for new messages and builders, the
 * field layout, the default instance and a shared parser.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BitmojiEvent extends GeneratedMessageLite<BitmojiEvent, BitmojiEvent.Builder> implements BitmojiEventOrBuilder {
  public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
  public BitmojiAppDeviceInfo bitmojiAppEventBase_;

  public static final BitmojiEvent DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new BitmojiEvent();
    GeneratedMessageLite.defaultInstanceMap.put(
      BitmojiEvent.class, DEFAULT_INSTANCE);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        BitmojiEvent, Builder> implements
      BitmojiEventOrBuilder {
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
        return new BitmojiEvent();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitmojiAppEventBase_",
          };
          return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The parser is made lazily with double-checked locking on the class object; because
        // PARSER is volatile, a thread that sees it non-null without taking the lock also sees it
        // fully built.
        Parser<BitmojiEvent> parser = PARSER;
        if (parser == null) {
          synchronized (BitmojiEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<BitmojiEvent>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      // The message is always reported as initialized, and the matching request to store that flag
      // is ignored.
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    // Any other request is rejected.
    throw new UnsupportedOperationException();
  }

  public static volatile Parser<BitmojiEvent> PARSER;
}
