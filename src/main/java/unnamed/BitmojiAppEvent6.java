/*
 * Message type with one field, bitmojiAppEventBase_, built on the lite generated-message runtime.
 * The runtime calls dynamicMethod with an operation and gets back the message info, a new
 * instance, a builder, the shared default instance or the parser.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BitmojiAppEvent6 extends GeneratedMessageLite<BitmojiAppEvent6, BitmojiAppEvent6.Builder> implements SubscriptionMarker {
  public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
  public static final BitmojiAppEvent6 DEFAULT_INSTANCE = new BitmojiAppEvent6();
  public static volatile Parser<BitmojiAppEvent6> PARSER;
  public BitmojiAppDeviceInfo bitmojiAppEventBase_;

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
    // Dispatch is by enum ordinal, so the case numbers must follow the declared order of
    // MethodToInvoke; any other ordinal throws UnsupportedOperationException.
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] ref = new Object[]{"bitmojiAppEventBase_"};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", ref);
      case 3:
        return new BitmojiAppEvent6();
      case 4:
        return new BitmojiAppEvent6.Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<BitmojiAppEvent6> parser = PARSER;
        // Double-checked lazy creation: PARSER is volatile, and the second read under the class
        // lock lets only one thread create and publish the parser.
        if (parser == null) {
          synchronized (BitmojiAppEvent6.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }

        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    // Registers the default instance under its class in the runtime's shared map, so the runtime
    // can find it by class.
    GeneratedMessageLite.defaultInstanceMap.put(BitmojiAppEvent6.class, DEFAULT_INSTANCE);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<BitmojiAppEvent6, BitmojiAppEvent6.Builder> implements SubscriptionMarker {
    public Builder() {
      super(BitmojiAppEvent6.DEFAULT_INSTANCE);
    }
  }
}
