/*
 * A message type built on GeneratedMessageLite with three fields: a nested BitmojiAppDeviceInfo,
 * an int event type and a string id. dynamicMethod serves every request the base class makes,
 * chosen by the request's ordinal: a fixed status byte, schema info, a new instance, a new
 * Builder, the shared default instance, or a parser created once on first use. The static block
 * stores DEFAULT_INSTANCE in the shared class-keyed map, so it must already be created when that
 * block runs, and the field order ensures this.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BitmojiNotificationEvent extends GeneratedMessageLite<BitmojiNotificationEvent, BitmojiNotificationEvent.Builder> implements BitmojiNotificationEventOrBuilder {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int NOTIFICATION_EVENT_TYPE_FIELD_NUMBER = 2;
    public static final int NOTIFICATION_ID_FIELD_NUMBER = 3;
    /**
     * Static initializers run in textual order, so this exists before the static block at the end
     * registers it, and that map never receives null.
     */
    public static final BitmojiNotificationEvent DEFAULT_INSTANCE = new BitmojiNotificationEvent();
    public static volatile Parser<BitmojiNotificationEvent> PARSER;
    public BitmojiAppDeviceInfo bitmojiAppEventBase_;
    public int notificationEventType_;
    /**
     * Starts as "" rather than null, so a fresh or default instance holds a non-null id.
     */
    public String notificationId_ = "";

    @Override // unnamed.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        Parser<BitmojiNotificationEvent> parser;
        // Dispatches on the ordinal of the requested method.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names are listed in field-number order (1, 2, 3), matching the *_FIELD_NUMBER
                // constants above; the empty string and this array go to RawMessageInfo together.
                Object[] objects = {"bitmojiAppEventBase_", "notificationEventType_", "notificationId_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new BitmojiNotificationEvent();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once without a lock and read
                // again inside the class lock, so threads racing through here create at most one
                // parser, and the volatile write makes it visible to the others.
                parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiNotificationEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Ordinals above 6 have no meaning here and are rejected.
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BitmojiNotificationEvent, Builder> implements BitmojiNotificationEventOrBuilder {
        public Builder() {
            super(BitmojiNotificationEvent.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.defaultInstanceMap.put(BitmojiNotificationEvent.class, DEFAULT_INSTANCE);
    }
}
