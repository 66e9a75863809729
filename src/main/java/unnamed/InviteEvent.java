/*
 * Protobuf-lite message with four fields: a BitmojiAppDeviceInfo base (1), int fields for the
 * onboarding action (2) and entry point (3), and a string variant id (4). Loading the class
 * creates the default instance and registers it in GeneratedMessageLite.defaultInstanceMap, and
 * every Builder is seeded from it. The lite runtime calls dynamicMethod to obtain new messages and
 * builders, the field layout, the default instance and a shared parser.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class InviteEvent extends GeneratedMessageLite<InviteEvent, InviteEvent.Builder> implements InviteEventOrBuilder {
  public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
  public BitmojiAppDeviceInfo bitmojiAppEventBase_;
  public static final int FRIENDMOJI_ONBOARDING_ACTION_FIELD_NUMBER = 2;
  public int friendmojiOnboardingAction_;
  public static final int ENTRY_POINT_FIELD_NUMBER = 3;
  public int entryPoint_;
  public static final int INVITE_VARIANT_ID_FIELD_NUMBER = 4;
  /**
   * The string field starts as an empty string rather than null.
   */
  public String inviteVariantId_ = "";

  public static final InviteEvent DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new InviteEvent();
    GeneratedMessageLite.defaultInstanceMap.put(
      InviteEvent.class, DEFAULT_INSTANCE);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        InviteEvent, Builder> implements
      InviteEventOrBuilder {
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
        return new InviteEvent();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Backing field names are listed in field-number order, 1 through 4.
          Object[] objects = new Object[] {
            "bitmojiAppEventBase_",
            "friendmojiOnboardingAction_",
            "entryPoint_",
            "inviteVariantId_",
          };
          return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The parser is created once with double-checked locking on the class; PARSER is volatile
        // so an unlocked reader never sees a half-built parser.
        Parser<InviteEvent> parser = PARSER;
        if (parser == null) {
          synchronized (InviteEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<InviteEvent>(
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

  public static volatile Parser<InviteEvent> PARSER;
}
