/*
 * Protocol-buffer lite message with four fields: networkType_ (number 1), isMetered_ (2),
 * isRoaming_ (3) and carrier_ (4). All generic behaviour is reached through dynamicMethod, which
 * answers the runtime's requests by ordinal. The static block registers DEFAULT_INSTANCE in
 * defaultInstanceMap under this class.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import com.google.protobuf.BoolValue;

public final class NetworkState extends
        GeneratedMessageLite<NetworkState, NetworkState.Builder> implements NetworkStateOrBuilder {
  public static final int CARRIER_FIELD_NUMBER = 4;
  public static final int IS_METERED_FIELD_NUMBER = 2;
  public static final int IS_ROAMING_FIELD_NUMBER = 3;
  public static final int NETWORK_TYPE_FIELD_NUMBER = 1;
  public static volatile Parser<NetworkState> PARSER;
  public static final NetworkState DEFAULT_INSTANCE = new NetworkState();
  public BoolValue isMetered_;
  public BoolValue isRoaming_;
  public int networkType_;
  public String carrier_ = "";

  static {
    GeneratedMessageLite.defaultInstanceMap.put(NetworkState.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
    // Dispatches on the ordinal of the requested operation.
    switch (method.ordinal()) {
      case 0:
        // Ordinal 0 yields the byte 1 and ordinal 1 yields null.
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        // Field names listed in field-number order 1 to 4, matching the *_FIELD_NUMBER constants.
        Object[] objects = {"networkType_", "isMetered_", "isRoaming_", "carrier_"};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        // Each request for ordinal 3 or 4 gets a fresh message or builder, never a shared one.
        return new NetworkState();
      case 4:
        return new NetworkState.Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // Creates the parser lazily, once: the unlocked read skips the lock when PARSER is already
        // set, and the second read inside the lock stops two threads from each creating one;
        // volatile makes the assignment visible to other threads.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (NetworkState.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        // Any ordinal above 6 throws UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }
  }

  public static final class Builder extends
      GeneratedMessageLite.GeneratedBuilder<NetworkState, NetworkState.Builder> implements NetworkStateOrBuilder {
    public Builder() {
      // Each builder starts from DEFAULT_INSTANCE.
      super(NetworkState.DEFAULT_INSTANCE);
    }
  }
}
