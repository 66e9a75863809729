/*
 * Lite protobuf message that wraps one PushNotificationEvent under field number 1, in
 * pushNotificationEvent_. Each runtime operation comes through dynamicMethod, where the case
 * number from MessageOperationSwitchMap3 decides whether to return a new message, a
 * DefaultProtoFactory, schema info, the shared default instance or the parser. The default
 * instance is made and registered in the static initializer, before dynamicMethod can be asked for
 * it.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class PushNotificationEvent2 extends GeneratedMessageLite {
    private static final PushNotificationEvent2 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER = 1;
    private PushNotificationEvent pushNotificationEvent_;

    static {
        PushNotificationEvent2 pushNotificationEvent2 = new PushNotificationEvent2();
        DEFAULT_INSTANCE = pushNotificationEvent2;
        GeneratedMessageLite.registerDefaultInstance(PushNotificationEvent2.class, pushNotificationEvent2);
    }

    public PushNotificationEvent2() {
    }

    @Override // com.belrorix.camerakit.internal.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke messageMethod) {
        // An unmapped operation yields 0 here, which matches no case and throws
        // UnsupportedOperationException.
        int method = MessageOperationSwitchMap3.$SwitchMap$com$snap$camerakit$internal$MethodToInvoke[messageMethod.ordinal()];
        if (method == 1) {
            return new PushNotificationEvent2();
        }
        if (method == 2) {
            // Case 2 returns a new DefaultProtoFactory, not a type named after this message.
            return new DefaultProtoFactory();
        }
        if (method == 3) {
            // The one-entry name array ties pushNotificationEvent_ to the schema.
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"pushNotificationEvent_"});
        } else if (method != 4) {
            if (method != 5) {
                if (method == 6) {
                    // Case 6 always reports 1, and case 7 returns null without storing anything.
                    return (byte) 1;
                }
                if (method == 7) {
                    return null;
                }
                throw new UnsupportedOperationException();
            }
            Parser messageParser = PARSER;
            if (messageParser == null) {
                // The lazy parser uses double-checked locking on a volatile field, so only one
                // DefaultInstanceBasedParser is ever published.
                synchronized (PushNotificationEvent2.class) {
                    messageParser = PARSER;
                    if (messageParser == null) {
                        messageParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = messageParser;
                    }
                }
            }
            return messageParser;
        } else {
            return DEFAULT_INSTANCE;
        }
    }

    public static PushNotificationEvent2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
