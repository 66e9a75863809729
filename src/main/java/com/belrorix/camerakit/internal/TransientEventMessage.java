/*
 * Lite protobuf-style message with a string at field 1, an int at field 2 and a string at field 3.
 * A shared default instance is created and registered in the static block. The runtime asks for
 * everything else through a(MessageMethod): builders, new instances, message info, the default
 * instance and a lazily created parser. Any request outside the switch throws
 * UnsupportedOperationException.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class TransientEventMessage extends GeneratedLiteMessage {
    /**
     * Each field number constant sits above the field it numbers.
     */
    public static final int TRANSIENT_EVENT_ID_FIELD_NUMBER = 1;
    private String transientEventId_;
    public static final int TASK_SOURCE_FIELD_NUMBER = 2;
    private int taskSource_;
    public static final int PUSH_EVENT_ID_FIELD_NUMBER = 3;
    private String pushEventId_;
    private static final TransientEventMessage DEFAULT_INSTANCE;
    /**
     * Volatile so the double-checked creation in the GET_PARSER case publishes a fully built
     * parser to other threads.
     */
    private static volatile MessageParser PARSER;

    public TransientEventMessage() {
        super();
        // Both string fields start non-null, while taskSource_ starts at 0.
        transientEventId_ = "";
        pushEventId_ = "";
    }

    static {
        // The default instance must exist before registration, because the registration call
        // receives it.
        DEFAULT_INSTANCE = new TransientEventMessage();
        GeneratedLiteMessage.a(TransientEventMessage.class, TransientEventMessage.DEFAULT_INSTANCE);
    }

    public static TransientEventMessage getDefaultInstance() {
        return TransientEventMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final Object a(final MessageMethod method) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Reports the message as initialized, so a parsed message is never rejected for
                // missing fields.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case NEW_MUTABLE_INSTANCE: {
                return new TransientEventMessage();
            }
            case NEW_BUILDER: {
                return new TemplateMessageBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                // The names must match the private field names exactly and follow field-number
                // order.
                final Object[] fields = new Object[3];
                fields[0] = "transientEventId_";
                fields[1] = "taskSource_";
                fields[2] = "pushEventId_";
                return new EncodedMessageInfo(TransientEventMessage.DEFAULT_INSTANCE, "", fields);
            }
            case GET_DEFAULT_INSTANCE: {
                return TransientEventMessage.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                MessageParser parser;
                // The second check inside the lock keeps two threads from both creating a parser;
                // the first one stored wins.
                if ((parser = TransientEventMessage.PARSER) == null) {
                    synchronized (TransientEventMessage.class) {
                        if ((parser = TransientEventMessage.PARSER) == null) {
                            parser = new MessageHolder(TransientEventMessage.DEFAULT_INSTANCE);
                            TransientEventMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
