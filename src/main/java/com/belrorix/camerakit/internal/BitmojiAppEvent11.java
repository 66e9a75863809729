/*
 * Message type whose single field holds an analytics event message; dynamicMethod serves every
 * runtime request from one default instance registered at class load and one parser created on
 * first demand.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class BitmojiAppEvent11 extends GeneratedMessageLite {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static final BitmojiAppEvent11 DEFAULT_INSTANCE = new BitmojiAppEvent11();
    private static volatile Parser PARSER;
    private BitmojiAnalyticsEvent bitmojiAppEventBase_;

    static {
        GeneratedMessageLite.registerDefaultInstance(BitmojiAppEvent11.class, DEFAULT_INSTANCE);
    }

    public static BitmojiAppEvent11 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke operation) {
        switch (operation) {
            case NEW_MUTABLE_INSTANCE:
                return new BitmojiAppEvent11();
            case NEW_BUILDER:
                return new DefaultSchemaBuilder();
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The volatile field is copied into a local first, so once a parser exists the
                // call costs one volatile read and returns without locking.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiAppEvent11.class) {
                        // Re-read under the class lock, since another thread may have stored a
                        // parser after the first check; this keeps creation to a single parser.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // Initialization is fixed: the get request always answers 1, and the set request
            // returns null without storing anything.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            // Any operation outside the seven handled cases throws UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException();
        }
    }
}
