package com.belrorix.camerakit.internal;

import unnamed.*;

/**
 * Message type with a nested message as field 1 and two strings as fields 2 and 3. dynamicMethod
 * gives the base class instances, builders, field metadata, the default instance and a parser
 * created once under a lock. The static block creates the default instance, assigns the final
 * field and registers the instance with GeneratedMessageLite.
 */
public final class SaltedIdMiniServerEventMessage extends GeneratedMessageLite {

    /**
     * Assigned exactly once, in the static block at the end of the class.
     */
    private static final SaltedIdMiniServerEventMessage DEFAULT_INSTANCE;
    public static final int EVENT_CATEGORY_FIELD_NUMBER = 2;
    public static final int EVENT_LABEL_FIELD_NUMBER = 3;
    private static volatile MessageParser PARSER;
    public static final int SALTED_ID_MINI_SERVER_EVENT_FIELD_NUMBER = 1;
    private String eventCategory_ = "";
    private String eventLabel_ = "";
    /**
     * Nested field 1; unlike the strings it starts as null rather than empty.
     */
    private SaltedIdMiniServerEvent saltedIdMiniServerEvent_;

    public final Object dynamicMethod(MethodType method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SaltedIdMiniServerEventMessage();
            case NEW_BUILDER:
                return new SaltedIdMiniServerEventBuilder();
            case BUILD_MESSAGE_INFO:
                {
                    // Names in field-number order: the nested event as 1, then category as 2 and
                    // label as 3.
                    Object[] objects = {"saltedIdMiniServerEvent_", "eventCategory_", "eventLabel_"};
                    return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    // The unlocked read of volatile PARSER serves the common case; the locked
                    // recheck stops two threads from each creating a parser.
                    MessageParser parser = PARSER;
                    if (parser == null) {
                        synchronized (SaltedIdMiniServerEventMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized, and the following set request changes nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Unknown method types are rejected.
                throw new UnsupportedOperationException();
        }
    }

    public static SaltedIdMiniServerEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        SaltedIdMiniServerEventMessage instance = new SaltedIdMiniServerEventMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SaltedIdMiniServerEventMessage.class, instance);
    }
}
