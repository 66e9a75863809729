/*
 * Lite protocol-buffer message holding a single BatchEvents field (field number 1). The runtime
 * reaches it through the dynamicMethod hook. A shared default instance is registered when the
 * class loads, builders are created from that instance, and the parser is built lazily on first
 * request.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class BatchEventsMessage extends GeneratedMessageLite {
    public static final int BATCH_EVENTS_FIELD_NUMBER = 1;
    /**
     * Kept volatile so that a thread which reads a non-null parser also sees it fully constructed,
     * which the double-checked lock below relies on.
     */
    private static volatile MessageParser PARSER;
    private static final BatchEventsMessage DEFAULT_INSTANCE = new BatchEventsMessage();
    private BatchEvents batchEvents_;

    static {
        GeneratedMessageLite.registerDefaultInstance(BatchEventsMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Assigns the field directly, with no null check and no copy of the value.
     */
    public static void setBatchEvents(BatchEventsMessage message, BatchEvents value) {
        message.batchEvents_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BatchEventsMessage();
            }
            case NEW_BUILDER: {
                return new BatchEventsMessageBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                // Names the one Java field that the runtime binds to the message's single declared
                // field.
                Object[] objects = new Object[]{
                        "batchEvents_",
                };
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    // Rechecks under the class lock so that racing threads create only one parser;
                    // later calls take the fast unlocked path.
                    synchronized (BatchEventsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new DefaultInstanceParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Returns 1, so the message always counts as initialised; the matching set request
                // below therefore has nothing to record.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static BatchEventsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BatchEventsMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BatchEventsMessageBuilder newBuilder() {
        // The builder is created from the default instance, so it starts with batchEvents_ unset.
        return (BatchEventsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
