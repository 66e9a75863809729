/*
 * A lite protocol message with one field, pushNotificationEvent_. The framework drives it through
 * dynamicMethod, which returns a fresh instance, a builder, the field layout, the shared default
 * instance or a lazily made parser, depending on the MethodToInvoke. The static block registers
 * the default instance with GeneratedMessageLite.a when the class loads.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class PushNotificationMessage2 extends GeneratedMessageLite {
    /**
     * Declared above the static block, so Java's textual initializer order creates it before it is
     * registered.
     */
    private static final PushNotificationMessage2 DEFAULT_INSTANCE = new PushNotificationMessage2();
    public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    private PushNotificationEvent pushNotificationEvent_;

    static  {
        GeneratedMessageLite.a(PushNotificationMessage2.class, PushNotificationMessage2.DEFAULT_INSTANCE);
    }

    @Override  // com.belrorix.camerakit.internal.GeneratedMessageLite
    public Object dynamicMethod(MethodToInvoke methodToInvoke) {
        switch(methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new PushNotificationMessage2();
            }
            case NEW_BUILDER: {
                return new PushNotificationMessage2Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // The object array names the single field, pushNotificationEvent_, alongside the
                // default instance.
                return new RawMessageInfo(PushNotificationMessage2.DEFAULT_INSTANCE, "", new Object[]{"pushNotificationEvent_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return PushNotificationMessage2.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                MessageParser parser = PushNotificationMessage2.PARSER;
                // Double-checked locking: the volatile PARSER lets threads skip the lock once it
                // is set. The second read inside the lock stops two racing threads from each
                // making a parser.
                if(parser == null) {
                    synchronized(PushNotificationMessage2.class) {
                        parser = PushNotificationMessage2.PARSER;
                        if(parser == null) {
                            parser = new DefaultInstanceParser(PushNotificationMessage2.DEFAULT_INSTANCE);
                            PushNotificationMessage2.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always answers initialized (byte 1), whatever the field holds; the matching set
                // request is ignored.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public static PushNotificationMessage2 getDefaultInstance() {

        return PushNotificationMessage2.DEFAULT_INSTANCE;
    }
}
