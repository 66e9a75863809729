/*
 * Protocol buffer lite message with a single push notification event field, field number 1.
 * dynamicMethod answers the runtime's requests by ordinal: initialization state, message info that
 * names the field, new instances and builders, the shared default instance, and a parser created
 * on first use. The static block registers DEFAULT_INSTANCE so the runtime can look it up by
 * class.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class PushNotificationMessage extends GeneratedMessageLite<PushNotificationMessage, PushNotificationMessage.Builder>
    implements PushNotificationMessageOrBuilder {
  public static volatile Parser<PushNotificationMessage> PARSER;
  public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER = 1;
  public static final PushNotificationMessage DEFAULT_INSTANCE = new PushNotificationMessage();
  public PushNotificationEvent3 pushNotificationEvent_;

  static {
    GeneratedMessageLite.defaultInstanceMap.put(PushNotificationMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
    // Case numbers follow the order of GeneratedMessageLite.MethodToInvoke, so reordering them
    // would return the wrong object for a request.
    switch (method.ordinal()) {
      case 0:
        // Reports the message as already initialized.
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        // The runtime reads fields by these names, so each entry must match a Java field name
        // exactly.
        Object[] objects = {"pushNotificationEvent_"};
        return new MessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new PushNotificationMessage();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // Double-checked locking: PARSER is volatile, so a parser built under the class lock is
        // seen fully by other threads and only one is ever stored.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (PushNotificationMessage.class) {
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
        throw new UnsupportedOperationException();
    }
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<PushNotificationMessage, PushNotificationMessage.Builder>
      implements PushNotificationMessageOrBuilder {
    public Builder() {
      super(PushNotificationMessage.DEFAULT_INSTANCE);
    }
  }
}
