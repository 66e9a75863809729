/*
 * Protobuf-lite message with a single field, pushNotificationEvent_, under field number 1.
 * dynamicMethod answers the runtime's requests for the default instance, the parser, message info,
 * new instances and builders. The default instance is registered in defaultInstanceMap when the
 * class loads.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class PushNotificationWrapper2 extends GeneratedMessageLite<PushNotificationWrapper2, PushNotificationWrapper2.Builder> implements SettingsOrBuilder {
    public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER = 1;
    public PushNotificationEvent3 pushNotificationEvent_;
    public static final PushNotificationWrapper2 DEFAULT_INSTANCE = new PushNotificationWrapper2();
    /**
     * volatile so the double-checked creation in GET_PARSER publishes a fully built parser to
     * other threads.
     */
    public static volatile MessageParser<PushNotificationWrapper2> PARSER;

    public static final class Builder extends GeneratedMessageLite.Builder<PushNotificationWrapper2, PushNotificationWrapper2.Builder> implements SettingsOrBuilder {
        public Builder() {
            // Every builder starts from the shared default instance.
            super(PushNotificationWrapper2.DEFAULT_INSTANCE);
        }
    }

	public PushNotificationWrapper2() {
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: a fast unlocked read, then a second check under the
                // class lock, so concurrent callers create only one parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized(PushNotificationWrapper2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case BUILD_MESSAGE_INFO:
                // Names the Java field that backs the message's field.
                Object[] objects = new Object[]{"pushNotificationEvent_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case NEW_MUTABLE_INSTANCE:
                return new PushNotificationWrapper2();
            case NEW_BUILDER:
                return new PushNotificationWrapper2.Builder();
            case GET_MEMOIZED_IS_INITIALIZED:
                // Initialization is always reported as done (1), and SET_MEMOIZED_IS_INITIALIZED
                // stores nothing.
                return (byte)1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other method request is unsupported.
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Registers the default instance so the runtime can find it by class.
        GeneratedMessageLite.defaultInstanceMap.put(PushNotificationWrapper2.class, DEFAULT_INSTANCE);
    }
}
