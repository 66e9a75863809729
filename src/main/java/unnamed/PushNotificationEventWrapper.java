/*
 * Defines a message with one field, pushNotificationEvent_, and a nested Builder. Its dispatch
 * method a(tw.g) returns by ordinal the schema, new instances, the builder, the shared default
 * instance or a lazily created parser, and the static block registers that default instance for
 * lookup by class.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class PushNotificationEventWrapper extends tw<PushNotificationEventWrapper, PushNotificationEventWrapper.Builder> implements TaggedMarker {
    public static final PushNotificationEventWrapper DEFAULT_INSTANCE = new PushNotificationEventWrapper();
    public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER = 1;
    public static volatile ey<PushNotificationEventWrapper> PARSER;
    /**
     * Stays null until set, since no initializer is given.
     */
    public PushNotificationEvent3 pushNotificationEvent_;

    static {
        tw.defaultInstanceMap.put(PushNotificationEventWrapper.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object a(tw.g method) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Lists the single field name, which goes with
                // PUSH_NOTIFICATION_EVENT_FIELD_NUMBER 1.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"pushNotificationEvent_"});
            case 3:
                return new PushNotificationEventWrapper();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The second read inside the lock means only one parser is ever stored, even if
                // several threads first see null.
                ey<PushNotificationEventWrapper> parser = PARSER;
                if (parser == null) {
                    synchronized (PushNotificationEventWrapper.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new tw.b<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends tw.a<PushNotificationEventWrapper, Builder> implements TaggedMarker {
        public Builder() {
            // Starts from the default instance registered in the static block.
            super(PushNotificationEventWrapper.DEFAULT_INSTANCE);
        }
    }
}
