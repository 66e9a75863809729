/*
 * Lite protobuf message with a single nested message field, bitmojiAppEventBase_, under field
 * number 1. The message runtime asks dynamicMethod for every operation, and the case number read
 * from MessageOperationSwitchMap3 picks the answer: a fresh instance, a builder, schema info, the
 * shared default instance or the parser. The default instance is built and registered once, in the
 * static initializer, so it exists before any of those requests can arrive.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class BitmojiAppEvent6 extends GeneratedMessageLite {
    private static final BitmojiAppEvent6 DEFAULT_INSTANCE;
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private BitmojiAnalyticsEvent bitmojiAppEventBase_;

    static {
        // This one object is registered under the class and reused by the schema info,
        // default-instance and parser cases.
        BitmojiAppEvent6 bitmojiAppEvent6 = new BitmojiAppEvent6();
        DEFAULT_INSTANCE = bitmojiAppEvent6;
        GeneratedMessageLite.registerDefaultInstance(BitmojiAppEvent6.class, bitmojiAppEvent6);
    }

    public BitmojiAppEvent6() {
    }

    @Override // com.belrorix.camerakit.internal.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke messageMethod) {
        // An operation the table does not map reads 0 here and falls through to the
        // UnsupportedOperationException.
        int method = MessageOperationSwitchMap3.$SwitchMap$com$snap$camerakit$internal$MethodToInvoke[messageMethod.ordinal()];
        if (method == 1) {
            return new BitmojiAppEvent6();
        }
        if (method == 2) {
            return new BitmojiAppEvent6Builder();
        }
        if (method == 3) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_"});
        } else if (method != 4) {
            if (method != 5) {
                if (method == 6) {
                    // Case 6 always reports 1, and case 7 stores nothing, so the memoized
                    // initialization state is fixed.
                    return (byte) 1;
                }
                if (method == 7) {
                    return null;
                }
                throw new UnsupportedOperationException();
            }
            Parser messageParser = PARSER;
            if (messageParser == null) {
                // Double-checked locking: PARSER is volatile and is re-read under the class lock,
                // so concurrent first callers create and publish exactly one parser.
                synchronized (BitmojiAppEvent6.class) {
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

    public static BitmojiAppEvent6 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
