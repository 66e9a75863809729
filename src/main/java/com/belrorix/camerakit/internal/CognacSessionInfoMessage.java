/*
 * Message type with two string fields, numbered 1 and 2, served through the single dynamicMethod
 * dispatcher. The base class asks that dispatcher for new instances, builders, field metadata, the
 * shared default instance and a parser. The default instance is built when the class loads and
 * then registered with GeneratedMessageLite in the static block.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CognacSessionInfoMessage extends GeneratedMessageLite
{
    public static final int COGNAC_ID_FIELD_NUMBER = 1;
    public static final int COGNAC_SESSION_ID_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    private static final CognacSessionInfoMessage DEFAULT_INSTANCE =
        new CognacSessionInfoMessage();
    /**
     * Both fields start as empty strings rather than null.
     */
    private String cognacId_ = "";
    private String cognacSessionId_ = "";

    public final Object dynamicMethod(MethodType method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CognacSessionInfoMessage();
            case NEW_BUILDER:
                return new CognacSessionInfoBuilder();
            case BUILD_MESSAGE_INFO:
                {
                    // Field names are listed in the order of their field numbers, 1 then 2.
                    Object[] objects = {"cognacId_", "cognacSessionId_"};
                    return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    // Double-checked locking: the volatile PARSER is read once without the lock,
                    // then again under the class lock, so only one parser is ever created and
                    // published.
                    MessageParser parser = PARSER;
                    if (parser == null) {
                        synchronized (CognacSessionInfoMessage.class) {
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
                // Always answers 1, meaning initialized, and the matching set request below is
                // accepted without doing anything.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Method types not handled above are rejected.
                throw new UnsupportedOperationException();
        }
    }

    public static CognacSessionInfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CognacSessionInfoMessage.class, DEFAULT_INSTANCE);
    }
}
