/*
 * Protocol Buffers lite message holding one field, pushNotificationEvent_, at field number 1. The
 * static block creates the shared default instance and registers it in
 * GeneratedMessageLite.defaultInstanceMap. dynamicMethod answers the runtime's requests by
 * ordinal: initialization state, message info, new instances, builders, the default instance and a
 * lazily created parser.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class PushNotificationMessage3 extends GeneratedMessageLite<PushNotificationMessage3, PushNotificationMessage3.Builder> implements Tagged2 {
    public static final PushNotificationMessage3 DEFAULT_INSTANCE;
    public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER = 1;
    /**
     * Volatile so that the parser created under the class lock becomes visible to threads that
     * read it without locking.
     */
    public static volatile Parser<PushNotificationMessage3> PARSER;
    /**
     * Backing field named in the message info, where the runtime looks it up by name.
     */
    public PushNotificationEvent3 pushNotificationEvent_;

    public static final class Builder extends GeneratedMessageLite.Builder<PushNotificationMessage3, Builder> implements Tagged2 {
        /**
         * Starts from DEFAULT_INSTANCE, so the static block must have run first.
         */
        public Builder() {
            super(PushNotificationMessage3.DEFAULT_INSTANCE);
        }
    }

    // Dispatches on the ordinal of the requested operation.
    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                // Returns 1 whatever the field holds, so the message always reports itself
                // initialized.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Lists the single field name that the runtime maps onto field number 1.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"pushNotificationEvent_"});
            case 3:
                return new PushNotificationMessage3();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the class lock is taken only while PARSER is null, and
                // it is checked again inside so that only one parser is stored.
                Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (PushNotificationMessage3.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Any ordinal outside 0 to 6 is rejected.
                throw new UnsupportedOperationException();
        }
    }
    static {
        // Runs when the class loads, before any builder or request for case 5 can use
        // DEFAULT_INSTANCE.
        PushNotificationMessage3 pushNotificationMessage3 = new PushNotificationMessage3();
        DEFAULT_INSTANCE = pushNotificationMessage3;
        GeneratedMessageLite.defaultInstanceMap.put(PushNotificationMessage3.class, pushNotificationMessage3);
    }
}
