/*
 * Message class holding a single pushNotificationEvent_ field with field number 1. The method a
 * dispatches on the ordinal of a tw.g value and returns a fixed byte, schema info naming the one
 * field, a new instance, a new Builder, the shared default instance or a lazily created parser.
 * The static block creates DEFAULT_INSTANCE and registers it in tw.defaultInstanceMap under this
 * class.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class PushNotificationMessage2 extends tw<PushNotificationMessage2, PushNotificationMessage2.Builder> implements PushNotificationMessageOrBuilder
{
    /**
     * Volatile, so a parser assigned inside the lock is visible to threads that read it without
     * locking.
     */
    public static volatile MessageParser<PushNotificationMessage2> PARSER;
    public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER = 1;
    public static final PushNotificationMessage2 DEFAULT_INSTANCE;
    public PushNotificationEvent3 pushNotificationEvent_;

    @Override
    public final Object a(final tw.g method) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // The field-name array holds only pushNotificationEvent_, the message's one field.
                return new MessageSchemaInfo(PushNotificationMessage2.DEFAULT_INSTANCE, "", new Object[] { "pushNotificationEvent_" });
            }
            case 3: {
                return new PushNotificationMessage2();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return PushNotificationMessage2.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: a read without the lock, then a second read under the
                // class lock, so one parser is created and published for all callers.
                MessageParser parser = PushNotificationMessage2.PARSER;
                if (parser == null) {
                    synchronized (PushNotificationMessage2.class) {
                        parser = PushNotificationMessage2.PARSER;
                        if (parser == null) {
                            parser = new tw.b<>(PushNotificationMessage2.DEFAULT_INSTANCE);
                            PushNotificationMessage2.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                // Ordinals above 6 are not handled and throw.
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        // DEFAULT_INSTANCE must exist before it is registered, and Builder's constructor and
        // ordinals 2, 5 and 6 all read it.
        DEFAULT_INSTANCE = new PushNotificationMessage2();
        tw.defaultInstanceMap.put(PushNotificationMessage2.class, PushNotificationMessage2.DEFAULT_INSTANCE);
    }

    public static final class Builder extends tw.a<PushNotificationMessage2, Builder> implements PushNotificationMessageOrBuilder
    {
        public Builder() {
            super(PushNotificationMessage2.DEFAULT_INSTANCE);
        }
    }
}
