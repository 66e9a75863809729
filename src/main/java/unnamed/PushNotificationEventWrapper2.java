/*
 * Message type with one field, pushNotificationEvent_, whose field number is 1. A shared
 * DEFAULT_INSTANCE is made when the class loads and registered in tw.defaultInstanceMap under this
 * class. Builder starts from that instance. The method a dispatches on the tw.g request to return
 * schema info, a new instance or builder, the default instance, or a lazily created parser.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class PushNotificationEventWrapper2 extends tw<PushNotificationEventWrapper2, PushNotificationEventWrapper2.Builder> implements Tag {
    public static volatile ey<PushNotificationEventWrapper2> PARSER;
    public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER = 1;
    public static final PushNotificationEventWrapper2 DEFAULT_INSTANCE = new PushNotificationEventWrapper2();
    public PushNotificationEvent3 pushNotificationEvent_;

    static {
        // The instance is assigned before this block runs, so what goes into the map is never
        // null.
        tw.defaultInstanceMap.put(PushNotificationEventWrapper2.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends tw.a<PushNotificationEventWrapper2, Builder> implements Tag {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object a(tw.g method) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                // This field name must stay in step with the declared pushNotificationEvent_
                // field.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"pushNotificationEvent_"});
            case NEW_MUTABLE_INSTANCE:
                return new PushNotificationEventWrapper2();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The volatile field is checked once without a lock and again inside it, so at
                // most one parser is stored even when threads race on the first call.
                ey<PushNotificationEventWrapper2> parser = PARSER;
                if (parser == null) {
                    synchronized (PushNotificationEventWrapper2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new tw.b<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Other request kinds throw UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
    }
}
