/*
 * Lite protocol-buffer message that wraps a single nested message in field number 1. dynamicMethod
 * is the runtime's single entry point: it reports the message as always initialized, returns the
 * shared default instance, creates the parser on first request, and builds the field schema, new
 * instances and builders. The static block registers the default instance so the runtime can find
 * it by class.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class PushNotificationEvent extends GeneratedMessageLite<PushNotificationEvent, PushNotificationEvent.Builder> implements PushNotificationEventOrBuilder {
    public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER = 1;
    public static final PushNotificationEvent DEFAULT_INSTANCE = new PushNotificationEvent();
    /**
     * The nested message stays null until it is set.
     */
    public PushNotificationEvent3 pushNotificationEvent_;
    public static volatile Parser<PushNotificationEvent> PARSER;

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<PushNotificationEvent> parser = PARSER;
                if (parser == null) {
                    // The class lock plus a second read ensure that only one parser is ever
                    // assigned, even under concurrent first calls.
                    synchronized (PushNotificationEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case BUILD_MESSAGE_INFO: {
                // The schema lists only the one nested-message field, by its field name.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"pushNotificationEvent_"});
            }
            case NEW_MUTABLE_INSTANCE: {
                return new PushNotificationEvent();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        // Registration happens when the class is initialized, after DEFAULT_INSTANCE has been
        // created.
        GeneratedMessageLite.defaultInstanceMap.put(PushNotificationEvent.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PushNotificationEvent, Builder> implements PushNotificationEventOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
