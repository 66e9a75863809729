/*
 * Lite protocol-buffer message with one message-typed field, number 1. The runtime drives it
 * through dynamicMethod, which creates instances and builders, describes its layout, and hands out
 * the shared default instance and a lazily built parser.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class BitmojiAppEvent4 extends GeneratedMessageLite {
    public static BitmojiAppEvent4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private AppEventBase bitmojiAppEventBase_;
    private static final BitmojiAppEvent4 DEFAULT_INSTANCE = new BitmojiAppEvent4();
    static {
        GeneratedMessageLite.registerDefaultInstance(BitmojiAppEvent4.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BitmojiAppEvent4();
            case NEW_BUILDER:
                return new BitmojiAppEvent4Builder();
            case BUILD_MESSAGE_INFO:
                // Each name here must match a declared field exactly, since the message layout is
                // built from it, so renaming the field alone breaks it.
                Object[] objects = new Object[]{"bitmojiAppEventBase_"};
                String info = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // PARSER is volatile and is read once here and again under the class lock, so
                // concurrent first calls build only one parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiAppEvent4.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as already initialized, so no required-field check is made,
                // and the matching setter does nothing.
                return (byte)1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public BitmojiAppEvent4() {

    }

    private static volatile MessageParser PARSER;
}
