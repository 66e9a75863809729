/*
 * Generated message that combines a nested device-info message (field 1) with two int-coded fields
 * for an auth event type (field 2) and a referrer (field 3). It has the same lifecycle as the
 * other messages: the default instance is registered at class load, dynamicMethod dispatches on
 * the request's ordinal, and a single parser is created lazily under the class lock and reused by
 * every later caller.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BitmojiAppEventMessage extends GeneratedMessageLite<BitmojiAppEventMessage, BitmojiAppEventMessage.Builder> implements Marker3 {
  public static final int BITMOJI_APP_AUTH_EVENT_TYPE_FIELD_NUMBER = 2;
  public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
  public static final int BITMOJI_APP_REFERRER_FIELD_NUMBER = 3;
  public static volatile Parser<BitmojiAppEventMessage> PARSER;
  public static final BitmojiAppEventMessage DEFAULT_INSTANCE = new BitmojiAppEventMessage();
  /**
   * The int-coded fields default to 0 and the nested message defaults to null.
   */
  public int bitmojiAppAuthEventType_;
  public BitmojiAppDeviceInfo bitmojiAppEventBase_;
  public int bitmojiAppReferrer_;

  static {
    GeneratedMessageLite.defaultInstanceMap.put(BitmojiAppEventMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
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
          // Names are listed in field-number order 1, 2, 3, which differs from the order the
          // fields are declared in above.
          Object[] objects = {"bitmojiAppEventBase_", "bitmojiAppAuthEventType_", "bitmojiAppReferrer_"};
          return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        {
          return new BitmojiAppEventMessage();
        }
      case 4:
        {
          return new BitmojiAppEventMessage.Builder();
        }
      case 5:
        {
          return DEFAULT_INSTANCE;
        }
      case 6:
        {
          // The first check runs without a lock and the recheck runs under it, so every caller
          // ends up with the same parser instance.
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (BitmojiAppEventMessage.class) {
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

  /**
   * Every new builder starts from DEFAULT_INSTANCE.
   */
  public static final class Builder extends GeneratedMessageLite.Builder<BitmojiAppEventMessage, BitmojiAppEventMessage.Builder> implements Marker3 {
    public Builder() {
      super(BitmojiAppEventMessage.DEFAULT_INSTANCE);
    }
  }
}
